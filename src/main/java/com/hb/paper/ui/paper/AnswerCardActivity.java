/*
 * Shows the answer card for an exam paper passed in the launching intent, with one grid section
 * per question group, and submits the answers. onCreate reads the intent, finishes if no paper
 * arrived, then binds views and builds both the sections and replyDto from the same list of
 * question groups. The submit button sends replyDto through ExamApi.subExamAnwer, after a
 * confirmation dialog if any question lacks answer history, and the server reply comes back
 * through onResult. selectQuiz instead closes the card, handing the chosen QuizModel back to the
 * caller with result code 10.
 */
package com.hb.paper.ui.paper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.enterprisev3.R;
import com.hb.paper.util.ToastUtils;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.QuestionItems;
import com.hb.paper.net.model.exam.Questions;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.exam.QuizTopTypeModel;
import com.hb.paper.net.model.exam.ReplyDto;
import com.hb.paper.net.model.exam.SubmitAnwerResultData;
import com.hb.paper.ui.BaseFragmentActivity;
import com.hb.paper.ui.QuizCustomTitleBar;
import com.hb.paper.ui.QuizCustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.paper.ui.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AnswerCardActivity extends BaseFragmentActivity implements View.OnClickListener{

	private QuizCustomTitleBar titleBar;
	private TextView examNameView;
	private Button submitButton;
	private LinearLayout answerCardContainer;
	private String examName;
	private GetPaperResultData paperResult;
	/**
	 * Built once in setupViews from the answers held in the question models at that time; this is
	 * the object a submit sends.
	 */
	ReplyDto replyDto;
	private TextView answerCardNoteView;
	private int publishWay;
	/**
	 * Never changed in this class, so the submit button is shown and the grids show answer icons.
	 */
	private boolean submittable = true;
	
	/**
	 * Heading prefixes picked by group position in addSections, joined to the group name with "、".
	 */
	private String[] chineseNumerals = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
	/**
	 * Not assigned elsewhere in this class, so LookAnswerCardActivity receives its initial value.
	 */
	private String historyPaperId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_card);
		readIntent();
		// readIntent leaves paperResult null when the extra is missing, and the activity closes
		// before any view is touched.
		if (paperResult == null) {
			finish();
			return;
		}
		bindViews();
		setupViews();
	}
	
	private void readIntent(){
		Intent intent = this.getIntent();
		examName = intent.getStringExtra(".PARAM_EXAMNAME");
		publishWay = intent.getIntExtra(".PARAM_EXAM_PUBLISHWAY", 0);
		paperResult = (GetPaperResultData)intent.getSerializableExtra(".PARAM_ALL_MODEL");
		if(paperResult == null)
			Toast.makeText(this, getString(R.string.data_error), Toast.LENGTH_SHORT).show();
	}


	@Override
	protected void onResult(int requestCode, Object data) {
		// Null results are ignored; for any other request code only a ResultObject's head message
		// is shown.
		if(data != null){
			switch (requestCode) {
			case ExamApi.SUBMIT_EXAM: // answer submission
				handleSubmitResult((ResultObject)data);
				break;
			default:
				if(data instanceof ResultObject)
					ToastUtils.showToast(this, ((ResultObject)data).getHead().getMessage());
				break;
			}
		}
	}
	
	private void handleSubmitResult(ResultObject data){
		// On code 200 it opens LookAnswerCardActivity with the paper name and id, closes this card
		// and posts a plain Object under the submit-success tag for EventBus subscribers of that
		// tag.
		if(data.getHead().getCode() == 200){
			SubmitAnwerResultData results = (SubmitAnwerResultData) ResultObject.getData(data, SubmitAnwerResultData.class);
			Intent intent  = new Intent(this,LookAnswerCardActivity.class);
			intent.putExtra(".PARAM_EXAM_STATE", false);
			intent.putExtra(".PARAM_EXAMNAME", paperResult.getName());
			intent.putExtra(".PARAM_PAPERID", paperResult.getAnswerExamPaperId());
			intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
			intent.putExtra(".PARAM_HISTORY_PAPERID", historyPaperId);
			this.startActivityForResult(intent,10);
			ToastUtils.showToast(this, "提交成功");
			finish();
			EventBus.getDefault().post(new Object(),".SUBMIT_QUESTION_ANSWER_SUCCESS");
		}else{
			ToastUtils.showToast(this, data.getHead().getMessage());
		}
	}
	
	private void finishWithModel(QuizModel model){
		Intent intent = new Intent();
		intent.putExtra(".PARAM_SINGLE_MODEL",model);
		// Result code 10 tells the caller that ".PARAM_SINGLE_MODEL" holds the chosen question.
		setResult(10, intent);
		finish();
	}

	static void selectQuiz(AnswerCardActivity activity, QuizModel model){
		activity.finishWithModel(model);
	}

	/**
	 * One inflated item per group; AnswerCardItemListener gets the same list as the adapter, so a
	 * grid position maps to the same model.
	 */
	private void addSectionView(String title,int count,List<QuizModel> models){
		View  itemView = LayoutInflater.from(this).inflate(R.layout.answer_card_item, null);
		TextView sectionTitleView  = (TextView)itemView.findViewById(R.id.qtTitle);
		GridView answerGridView = (GridView)itemView.findViewById(R.id.gv_answer);
		sectionTitleView.setText(title);
		AnswerCardAdapter answerCardAdapter =new AnswerCardAdapter(this);
		answerCardAdapter.setData(models);
		answerCardAdapter.setIsShowAnswerIcon(submittable);
		answerGridView.setAdapter(answerCardAdapter);
		answerGridView.setOnItemClickListener(new AnswerCardItemListener(this, models));
		answerCardContainer.addView(itemView);
	}
	
	/**
	 * Mirrors the question structure into the submission object: one QuestionItems per group with
	 * its itemId. In type 6 groups each question carries only its id plus nested replies holding
	 * each sub-question's id and answer; in other groups each question carries its own id and
	 * answer. Example: a type 6 group of 2 questions with 3 sub-questions each gives 2 Questions
	 * holding 3 replies apiece.
	 */
	private void buildReplyDto(List<QuizTopTypeModel> tops){
		replyDto = new ReplyDto();
		replyDto.setAnswerExamPaperId(paperResult.getAnswerExamPaperId());
		List<QuestionItems> items = new ArrayList<QuestionItems>();
		replyDto.setQuestionItems(items);
		for (int i = 0; i < tops.size(); i++){
			QuestionItems item = new QuestionItems();
			item.setItemId(tops.get(i).getItemId());
			List<Questions> qs = new ArrayList<Questions>();

			QuizTopTypeModel questionTopType = tops.get(i);
			List<QuizModel> quizs = questionTopType.getAnswerQuestionDtos();
			// type 6: question made of sub-questions
			if(questionTopType.getType() == 6){
				for (int j = 0; j < quizs.size();j++){
					Questions q = new Questions();
					q.setQuestionId(quizs.get(j).getQuestionId());
					List<Questions> questions = new ArrayList<Questions>();
					List<QuizModel> questionModels = quizs.get(j).getSubQuestionBase();
					for (int k = 0; k < questionModels.size(); k++){
						Questions qInput = new Questions();
						QuizModel questionInput = questionModels.get(k);
						qInput.setQuestionId(questionInput.getQuestionId());
						qInput.setAnswersResult(questionInput.getAnswersResult());
						questions.add(qInput);
					}
					q.setReplyDtos(questions);
					qs.add(q);
				}
			}else{
				for (int t = 0; t < quizs.size();t++){
					Questions q = new Questions();
					q.setAnswersResult(quizs.get(t).getAnswersResult());
					q.setQuestionId(quizs.get(t).getQuestionId());
					qs.add(q);
				}
			}
			item.setQuestions(qs);
			items.add(item);
		}
	}
	
	/**
	 * Checks answer history per leaf question, meaning sub-questions in type 6 groups and the
	 * questions themselves elsewhere. One unanswered leaf makes the result false for good; with no
	 * groups the result is true.
	 */
	private boolean isAllAnswered(GetPaperResultData paperResult) {
		List<QuizTopTypeModel> quizTopTypes = paperResult.getQuestionItemDtos();
		boolean bolAll = true;
		
		for (int i = 0; i < quizTopTypes.size(); i++) {
			QuizTopTypeModel quizTopType = quizTopTypes.get(i);
			List<QuizModel> quizModels = quizTopType.getAnswerQuestionDtos();
			if(quizTopType.getType() == 6){
				for(int j = 0; j < quizModels.size(); j++){
					List<QuizModel> questionModels = quizModels.get(j).getSubQuestionBase();
					for(int k = 0; k < questionModels.size(); k++){
						if(!questionModels.get(k).isAnwerHistory())
							bolAll = false;
					}
				}
			}else{
				for(int j = 0; j < quizModels.size(); j++){
					if(!quizModels.get(j).isAnwerHistory())
						bolAll = false;
				}
			}
		}
		
		return bolAll;
	}
	

	@Override
	public void onClick(View v) {
		// Only the submit button is handled; when everything is answered it submits at once,
		// otherwise AnswerCardDialogListener receives the confirmation dialog's choice.
		if(v.getId() == R.id.submit_exam){
			if(isAllAnswered(paperResult))
				ExamApi.subExamAnwer(handler, replyDto, true);
			else{
				DialogUtils.showConfirmDialog(this, null,
						"您还有题目未做完，确定交卷吗？",
						getResources().getString(R.string.cancel), 
						getResources().getString(R.string.paper_now_submit),
						new AnswerCardDialogListener(this));
			}
		}
	}
	
	private void bindViews(){
		titleBar = (QuizCustomTitleBar)findViewById(R.id.view_titleBar);
		examNameView = (TextView)findViewById(R.id.exam_name);
		submitButton = (Button)findViewById(R.id.submit_exam);
		answerCardContainer = (LinearLayout)findViewById(R.id.answer_card);
		answerCardNoteView = (TextView)findViewById(R.id.answer_card_note);
	}
	
	private void addSections(List<QuizTopTypeModel> tops){
		for (int i = 0; i < tops.size(); i++) {
			QuizTopTypeModel model = tops.get(i);
			// Headings follow group order, so the third group gets the third prefix.
			String name = chineseNumerals[i] + "、" + model.getName();
			int count = model.getCount();
			List<QuizModel> quizModels = new ArrayList<QuizModel>();
			// Type 6 groups show their sub-questions flattened in order, taken from the first
			// count questions; for example count 2 with questions of 3 and 1 sub-questions gives a
			// grid of 4 models.
			if(model.getType() == 6){
				for(int j = 0; j < count;j++){
					QuizModel subModel = model.getAnswerQuestionDtos().get(j);
					for(int k = 0; k < subModel.getSubQuestionBase().size();k++){
						quizModels.add(subModel.getSubQuestionBase().get(k));
					}
				}
			}else{
				quizModels.addAll(model.getAnswerQuestionDtos());
			}
			
			addSectionView(name, count, quizModels);
		}
	}
	
	private void setupViews(){
		titleBar.setCenterText(getString(R.string.my_answer_card));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK, 
				R.drawable.ic_header_close_bg);
		titleBar.setOnTitleClickListener(new AnswerCardTitleListener(this));
		examNameView.setBackgroundColor(getResources().getColor(R.color.white));
		examNameView.setTextColor(getResources().getColor(R.color.yahei));
		examNameView.setTextSize(16);
		examNameView.setText(examName);
		answerCardNoteView.setVisibility(View.GONE);
		if(submittable){
			submitButton.setVisibility(View.VISIBLE);
			submitButton.setOnClickListener(this);
		}
		else
			submitButton.setVisibility(View.GONE);
		submitButton.setText(getResources().getString(R.string.paper_submit_exam));
		List<QuizTopTypeModel> tops = paperResult.getQuestionItemDtos();
		addSections(tops);
		// Runs after the sections are added; the resulting replyDto is what onClick submits.
		buildReplyDto(tops);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When an activity started from here returns RESULT_OK, that result is passed on to this
		// card's own caller and the card closes.
		if(resultCode == RESULT_OK){
			this.setResult(RESULT_OK);
			finish();
		}
	}
}
