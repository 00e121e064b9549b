/*
 * Holds one filter condition: an integer id, an untyped value and a checked flag. Equality and
 * hashCode use only the id, so two models with the same id match in lists whatever their values.
 * The typed getters return false or 0 when the value is null or of another type.
 */
package com.hb.enterprisev3.ui.map;

import java.io.Serializable;

public class ConditionModel implements Serializable {
	private int mId;
	private Object mValue;

	private boolean mIsChecked = false;

	public ConditionModel() {
	}

	@Override
	public boolean equals(Object object) {
		return object != null && object instanceof ConditionModel && this.mId == ((ConditionModel) object).mId;
	}

	@Override
	public int hashCode() {
		return mId;
	}

	public Boolean getBooleanValue() {
		if (mValue != null && mValue instanceof Boolean) {
			return (Boolean) mValue;
		}

		return false;
	}

	public int getId() {
		return mId;
	}

	public Integer getIntValue() {
		if (mValue != null && mValue instanceof Integer) {
			return (Integer) mValue;
		}

		return 0;
	}

	public Object getValue() {
		return mValue;
	}

	public boolean isChecked() {
		return mIsChecked;
	}

	public void setChecked(boolean checked) {
		mIsChecked = checked;
	}

	public void setId(int id) {
		mId = id;
	}

	public void setValue(Object value) {
		mValue = value;
	}
}
