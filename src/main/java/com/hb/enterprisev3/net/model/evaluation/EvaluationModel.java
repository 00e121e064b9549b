/*
 * Bean of evaluation fields, all stored as strings, including the times and status codes. equals
 * and hashCode rest on roundId alone, so two models with different id or name but the same roundId
 * are equal and collapse into one entry in a HashSet.
 */
package com.hb.enterprisev3.net.model.evaluation;

import java.io.Serializable;

/**
 * 测评
 * 
 * status: "1" 进行中, "2" 未开始, "3" 已结束; completeStatus: "0" 未完成, "1" 已完成. Two models are
 * equal when their roundId is.
 */
public class EvaluationModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String roundId;
	private String name;
	private String photo;
	private String openTime;
	private String endTime;
	private String status;
	private String completeStatus;
	private String teamName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoundId() {
		return roundId;
	}

	/**
	 * Changing roundId changes equality and the hash, so it must not change while the model sits
	 * in a hashed collection.
	 */
	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCompleteStatus() {
		return completeStatus;
	}

	public void setCompleteStatus(String completeStatus) {
		this.completeStatus = completeStatus;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof lets a subclass instance compare equal when its roundId matches.
		if (!(o instanceof EvaluationModel)) {
			return false;
		}
		String other = ((EvaluationModel) o).roundId;
		// The comparison is null-safe: two models that both have a null roundId are equal.
		return roundId == null ? other == null : roundId.equals(other);
	}

	@Override
	public int hashCode() {
		// A null roundId hashes to 0, which stays consistent with equals treating two nulls as
		// equal.
		return roundId == null ? 0 : roundId.hashCode();
	}
}
