/*
 * Holds per-course-type study summaries and looks one up by course type id, falling back to an
 * empty entry for that type.
 */
package com.hb.enterprisev3.net.model.study;

import java.util.ArrayList;
import java.util.List;

public class GetStudyConditionResultData {
    private List<StudyConditionModel> studySummary;

    /**
     * Builds a probe holding only the type id and finds it with indexOf, which works because
     * StudyConditionModel equality compares courseTypeId alone. On a miss the probe is returned
     * without being added to the list; for example, an absent id 3 gives a model with id 3 and all
     * counters 0.
     */
    public static StudyConditionModel getStudyConditionModelByTypeId(List<StudyConditionModel>
                                                                             source, int
                                                                             courseTypeId) {
        StudyConditionModel sc = new StudyConditionModel();
        sc.setCourseTypeId(courseTypeId);
        int index = source.indexOf(sc);
        if (index >= 0) {
            return source.get(index);
        }
        return sc;
    }

    /**
     * Goes through getStudySummary, so an unset list is treated as empty.
     */
    public StudyConditionModel getStudyConditionModelByTypeId(int courseTypeId) {
        return getStudyConditionModelByTypeId(getStudySummary(), courseTypeId);
    }

    public List<StudyConditionModel> getStudySummary() {
        if (studySummary == null) {
            studySummary = new ArrayList<>();
        }
        return studySummary;
    }

    public void setStudySummary(List<StudyConditionModel> studySummary) {
        this.studySummary = studySummary;
    }

}
