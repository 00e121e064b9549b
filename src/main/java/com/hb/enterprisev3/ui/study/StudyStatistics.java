/*
 * Folds a list of per-type study counts into one CurrentStudyModel. It copies the done,
 * in-progress and not-yet counts for course types 0 and 2 only and ignores every other type.
 */
package com.hb.enterprisev3.ui.study;

import com.hb.enterprisev3.net.model.study.CurrentStudyModel;
import com.hb.enterprisev3.net.model.study.StudyConditionModel;

import java.util.List;

public class StudyStatistics {
	private static StudyStatistics instance;

	public static StudyStatistics getInstances() {
		return (instance == null)? new StudyStatistics():instance;
	}
	
	public CurrentStudyModel studyStatistics(List<StudyConditionModel> studyStatistics){
		int courseType;
		StudyConditionModel model;
		CurrentStudyModel currentStudyModel ;
		
		// A null or empty list yields a fresh CurrentStudyModel with its defaults.
		if(studyStatistics == null || studyStatistics.size()<1){
			return new CurrentStudyModel();
		}else{
			currentStudyModel = new CurrentStudyModel();
			model = new StudyConditionModel();
			for(int i = 0; i < studyStatistics.size(); i++){
				model = studyStatistics.get(i);
				courseType = model.getCourseTypeId();
				// If a type appears more than once, the later entry's counts overwrite the earlier
				// ones.
				switch(courseType){
				case 0: //岗位课
					currentStudyModel.setJobLessonNumDone(model.getCourseStudied());
					currentStudyModel.setJobLessonNumYet(model.getCourseToStudy());
					currentStudyModel.setJobLessonNumIng(model.getCourseStudying());
					break;
				case 2: //选修课
					currentStudyModel.setOptionLessonNumDone(model.getCourseStudied());
					currentStudyModel.setOptionLessonNumIng(model.getCourseStudying());
					currentStudyModel.setOptionLessonNumYet(model.getCourseToStudy());
					break;
				default: break;
				}
			}
		}
		return currentStudyModel;
	}
	
}
