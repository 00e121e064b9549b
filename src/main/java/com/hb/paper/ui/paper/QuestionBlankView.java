/*
 * Renders a fill-in-the-blank question inline. Each run of three wide underscores in the topic
 * becomes a link that shows the user's text for that blank. The user's answers are kept in the
 * quiz as one passage whose parts are separated by "$$". setQuestionContentItemModel counts the
 * blanks, pads the passage when it has fewer parts, renders the topic, and then loads either the
 * correct answers (read-only, after adding the answer panel) or the user's results and renders
 * again. In editable mode a listener built with this view is put on the text. showInputDialog,
 * setBlankAnswer and submitAnswers edit one part, write it back and post the change on the event
 * bus.
 */
package com.hb.paper.ui.paper;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.view.widget.QuestionTextView;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class QuestionBlankView extends RelativeLayout implements
        View.OnClickListener {
    private LinearLayout layoutQuiz;
    QuestionTextView questionText;
    private Context context; // 上下文

    private QuestionModel question;
    private QuizModel quiz; // 题目
    private boolean editable; // 是否可编辑

    private ArrayList<View> views = new ArrayList<View>(); // 视图集合

    /**
     * submitAnswers reads keys 0 up to size minus one, so the keys must run from zero without
     * gaps. A missing key adds a null entry.
     */
    HashMap<Integer, String> answerMap = new HashMap<Integer, String>();// 答案集合

    String topic;
    private int blankCount = 0; // 填空数量，根据题干中的空位个数计算

    public QuestionBlankView(Context context) {
        super(context);
        init(context);
    }

    public QuestionBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionBlankView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(context);
    }

    // 设置指定空位的用户答案
    final void setBlankAnswer(int no, String answer) {
        // Splits the stored passage, replaces part no and joins the parts again with "$$". no must
        // be below the number of parts, which setQuestionContentItemModel keeps at no less than
        // the blank count. answer must be non-null because it is trimmed.
        String[] answers = getAnswerParts();
        answers[no] = answer.trim();
        quiz.setUserPassage(PaperStringUtils.mergeString(answers, "$$"));
    }

    private void init(Context context) {
        this.context = context;

        // 读取填空题布局文件
        LayoutInflater.from(context).inflate(R.layout.quiz_fillblank_com, this);
        this.layoutQuiz = (LinearLayout) this.findViewById(R.id.layout_quiz);
        this.questionText = (QuestionTextView) this.findViewById(R.id.tv_question);
    }

    /**
     * 根据题目渲染题干
     */
    void renderTopic(String topic) {
        // 获取所有空的下标
        int[] indexs = PaperStringUtils.getRepeatIndexs(topic, "＿＿＿");

        // answers[i] is read for each blank i, so the passage must have at least one part per
        // blank. The padding done in setQuestionContentItemModel keeps that true.
        String[] answers = getAnswerParts();
        StringBuffer t = new StringBuffer();

        int pos = 0;
        for (int i = 0; i < indexs.length; i++) {
            int index = indexs[i];

            // 需要填入的内容，用户没填时显示空位线
            String ans = answers[i];
            ans = ans == null ? "" : ans;
            // A blank or whitespace-only answer shows the placeholder again, so the blank stays
            // visible as a link.
            if (ans.trim().equals("") || ans.trim().equals(" ")) {
                ans = "＿＿＿";
            }
            t.append(topic.substring(pos, index));

            // 以超链接形式填入文本，链接地址为空位下标
            t.append("<a href=" + index + " >" + ans + "</a>");

            // Moves past the placeholder, which is three characters long, so the next slice starts
            // right after it.
            pos = index + "＿＿＿".length();
        }
        t.append(topic.substring(pos));

        questionText.setText(t.toString());

        // 添加点击链接监听器
        if (this.editable) {
            questionText.setOnClickListener(new QuestionBlankHrefListener(this));
        }

        questionText.setText(t.toString());
    }

    /**
     * value must be non-null because its length is read. It is parsed as HTML for the field, so
     * entities in it appear decoded.
     */
    final void showInputDialog(String title, int index, String value) {
        // 创建填空弹出面板
        View view = LayoutInflater.from(this.context).inflate(R.layout.dlg_blank_input,
                                                              null);
        EditText txt_answer = (EditText) view.findViewById(R.id.et_value);
        txt_answer.setText(Html.fromHtml(value));

        // 将光标移动到当前内容的末尾
        if (value.length() > 0 && !value.trim().equals("")
                && !value.trim().equals(" ")) {
            int len = txt_answer.getText().toString().length();
            txt_answer.setSelection(len);
        }

        Dialog mDialog = new Dialog(this.context, R.style.style_dialog_info);
        QuestionBlankSureClickListener listener = new QuestionBlankSureClickListener(this,
                                                                                     txt_answer,
                                                                                     index,
                                                                                     title,
                                                                                     mDialog);
        view.findViewById(R.id.btn_sure).setOnClickListener(listener);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // The window attributes are changed after show(). Width becomes three quarters of the
        // first value from getScreenPixels (for example, 1080 gives 810), and height wraps the
        // content.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置对话框的宽高
        int[] wh = ScreenUtils.getScreenPixels(this.context);
        lp.width = (int) (wh[0] * 0.75);
        lp.height = LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 加载答案
     */
    private void loadAnswers(List<String> currentAnswers) {
        // An empty list leaves the stored passage as it is. A non-empty list replaces it whole,
        // with empty parts added up to the blank count. The topic is re-rendered in both cases.
        int len = currentAnswers.size();
        if (len > 0) {
            // A list longer than the blank count is kept whole rather than cut, so extra parts
            // stay in the passage.
            String[] answers = new String[Math.max(len, blankCount)];
            for (int i = 0; i < answers.length; i++) {
                String answer = i < len ? currentAnswers.get(i) : "";
                answers[i] = answer;
            }
            quiz.setUserPassage(PaperStringUtils.mergeString(answers, "$$"));
        }
        renderTopic(topic);
    }

    /**
     * 获取所有回答，按分隔符拆分用户已填的内容
     */
    final String[] getAnswerParts() {
        // The parts count is the separator count plus one. With no separator the whole passage
        // becomes the single part.
        String userPassage = quiz.getUserPassage();
        int[] separatPos = PaperStringUtils.getRepeatIndexs(userPassage, "$$");
        String[] answers = new String[separatPos.length + 1];// 比分隔符多一个
        // 没有分隔符时整体作为一个回答
        if (separatPos.length == 0) {
            answers[0] = userPassage;
        } else {
            int prePos = 0;
            // Each part ends where a separator starts, and the next part begins two characters
            // later. For example, "a$$$$c" has separators at 1 and 3 and splits into [a, "", c].
            for (int i = 0; i < separatPos.length; i++) {
                int pos = separatPos[i];
                answers[i] = userPassage.substring(prePos, pos);// prePos第一个是0
                prePos = pos + "$$".length();
            }
            answers[separatPos.length] = userPassage.substring(prePos);
        }
        return answers;
    }

    /**
     * 提交所有回答
     */
    final void submitAnswers() {
        // 获取所有答案
        List<String> userAnswers = new ArrayList<String>();
        for (int i = 0; i < answerMap.size(); i++) {
            userAnswers.add(answerMap.get(i));
        }

        // 处理答题结果
        quiz.setAnwerHistory(true);
        quiz.setAnswersResult(userAnswers);
        EventBus.getDefault().post(question, ".QUESTION_ANSWER_CHANGE");// 发送广播，通知答题卡，题目答题情况发生变化
    }

    public QuizModel getAnswer() {
        return quiz;
    }

    public void setQuestionContentItemModel(QuestionModel question,
            boolean editable, boolean showAnswer) {
        this.question = question;
        this.quiz = question.getAnswerQuestionDtos();
        this.topic = quiz.getTopic();
        this.editable = editable;

        // When the passage splits into fewer parts than there are blanks, initUserPassage is
        // called with the blank count and the separator before the first render, which reads one
        // part per blank.
        blankCount = PaperStringUtils.getRepeatCount(topic, "＿＿＿");
        String[] currentAnswers = getAnswerParts();
        if (currentAnswers.length < blankCount) {
            quiz.initUserPassage(blankCount, "$$");
        }

        // This first render uses the stored passage. loadAnswers below renders again after it may
        // have replaced the passage.
        renderTopic(topic);

        // 显示答案
        if (!editable) {
            // In read-only mode the answer panel is added with type code 14, and loadAnswers
            // writes the correct answers into the quiz's user passage, so the blanks show the
            // correct answers.
            layoutQuiz.addView(PaperAnswerViewFactory.getPaperAnswerView(context,
                                                                         quiz,
                                                                         14,
                                                                         quiz.getDescription(),
                                                                         showAnswer));
            // 非编辑模式下显示正确答案
            loadAnswers(quiz.getCorrectAnswer());
        } else {
            loadAnswers(quiz.getAnswersResult());
        }
    }
}
