/*
 * Shows confirmation dialogs for adding or removing an optional course and holds the static state
 * both request paths share. A confirmed dialog's listener writes pendingSource and pendingCourse
 * and sends the request to addHandler or removeHandler. Those handlers read the same fields when
 * the reply arrives, post list-update events through EventBus and call the callback stored here.
 * Since add and remove share pendingSource and pendingCourse, only one operation can be tracked at
 * a time, and a later confirmation overwrites the earlier values.
 */
package com.hb.enterprisev3.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;

import org.simple.eventbus.EventBus;

public class OptionalCourseManager {

	protected static String pendingSource = "";
	protected static Context context;

	protected static Handler addHandler = new AddOptionalCourseHandler();
	protected static Handler removeHandler = new RemoveOptionalCourseHandler();

	protected static AddOptionalCourseCallback addCallback;
	protected static RemoveOptionalCourseCallback removeCallback;

	protected static CourseCenterModel pendingCourse;

	public static void addOptionalCourse(final Context context,
			final String courseId, AddOptionalCourseCallback callback,
			final String source, final CourseCenterModel course) {
		OptionalCourseManager.context = context;
		// Replaced as soon as the dialog opens, before the user confirms or cancels.
		addCallback = callback;
		final Dialog dialog = new Dialog(context, R.style.read_oprate_dialog);
		LayoutInflater factory = LayoutInflater.from(context);
		View view = factory.inflate(R.layout.confirm_with_title_dialog_layout,
				null);
		Button btn_ok = (Button) view.findViewById(R.id.confirm_btn);
		Button btn_cancle = (Button) view.findViewById(R.id.cancel_btn);
		// Both buttons share one listener that tells them apart by view id; courseId is passed in
		// as its sourceTag and sent with the request.
		AddOptionalCourseClickListener addOptionalCourseClickListener = new AddOptionalCourseClickListener(
				dialog, source, course, courseId);

		btn_ok.setOnClickListener(addOptionalCourseClickListener);
		btn_cancle.setOnClickListener(addOptionalCourseClickListener);

		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	public static void removeOptionalCourse(final Context context,
			final String courseId, RemoveOptionalCourseCallback callback,
			final String source, CourseCenterModel course) {
		OptionalCourseManager.context = context;
		removeCallback = callback;
		final Dialog dialog = new Dialog(context, R.style.read_oprate_dialog);
		LayoutInflater factory = LayoutInflater.from(context);
		View view = factory.inflate(R.layout.confirm_with_title_dialog_layout,
				null);
		// The remove dialog hides the content line and sets its own title and cancel text; the add
		// dialog keeps the layout's defaults.
		TextView title = (TextView) view.findViewById(R.id.title_text_tv);
		TextView content = (TextView) view.findViewById(R.id.content_text_tv);
		content.setVisibility(View.GONE);
		title.setText(R.string.remove_optional_course_operate_hint);
		Button btn_ok = (Button) view.findViewById(R.id.confirm_btn);
		Button btn_cancle = (Button) view.findViewById(R.id.cancel_btn);
		btn_cancle.setText(R.string.cancle_string);
		RemoveOptionalCourseClickListener removeListener = new RemoveOptionalCourseClickListener(
				dialog, course, source, courseId);
		btn_ok.setOnClickListener(removeListener);
		btn_cancle.setOnClickListener(removeListener);

		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * A null course posts nothing; otherwise subscribers registered for this tag receive the
	 * course model.
	 */
	public static void sendEventBusToCourseCenter(CourseCenterModel course) {
		if (course != null) {
			EventBus.getDefault().post(course,
					".UPDATE_COURSE_CENTER_LIST");
		}
	}

	public static void sendEventBusToOptionalCourse(CourseCenterModel course) {
		if (course != null) {
			EventBus.getDefault().post(course,
					".UPDATE_MY_OPTIONAL_COURSE_LIST");
		}
	}
}
