/*
 * Serializable result of submitting an evaluation, holding only the returned round id.
 */
package com.hb.enterprisev3.net.model.evaluation;

import java.io.Serializable;

public class SubmitEvaluationResultData implements Serializable {

	//评估计划RoundID
	private String roundId;

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}
}
