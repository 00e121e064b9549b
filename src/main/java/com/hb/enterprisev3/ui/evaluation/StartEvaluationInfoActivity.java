/*
 * Shows the start screen for one evaluation and launches its paper. onCreate reads the id, round
 * id, name and team name sent by the list adapter, looks up the views, then fills them in and
 * attaches listeners. The package-visible fields are shared with the listener classes.
 * TeamRoleChangeListener writes teamRole, and StartPaperClickListener reads the id, round id and
 * name and calls setExamParams before opening the paper.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.paper.AppHolder;
import com.hb.paper.net.model.exam.ExamInterfaceParams;
import com.hb.paper.net.model.exam.ExamPlatformInfo;

public class StartEvaluationInfoActivity extends BaseFragmentActivity
{
    String evaluationId;

    String roundId;

    String evaluationName;

    private String teamName;

    /**
     * The selected team role, 1 by default; TeamRoleChangeListener sets it to 1, 2 or 3 and copies
     * it into AppConfig.
     */
    int teamRole = 1;

    private CustomTitleBar titleBar;

    private EditText searchEdit;

    private RadioGroup roleGroup;

    private TextView statusText;

    private TextView descText;

    private Button startButton;

    @Override
    protected void onResult(int commandID, Object obj)
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_start_evaluation_info_activity);
        // The extras are read before bindViews, which displays the name and team name. initViews
        // also has to run before bindViews, because bindViews uses every view it looks up.
        readIntentExtras(getIntent());

        initViews();
        bindViews();
    }

    /**
     * 注册控件
     */
    private void initViews()
    {
        titleBar = (CustomTitleBar) this.findViewById(R.id.activity_title_bar);
        searchEdit = (EditText) this.findViewById(R.id.evaluation_start_evaluation_nameedit);
        roleGroup = (RadioGroup) this.findViewById(R.id.evaluation_start_evaluation_role_select);
        statusText = (TextView) this.findViewById(R.id.evaluation_start_evaluation_status_text);
        descText = (TextView) this.findViewById(R.id.evaluation_start_evaluation_desc);
        startButton = (Button) this.findViewById(R.id.evaluation_start_evaluation_paper_button);
    }

    /**
     * 读取传递参数
     */
    private void readIntentExtras(Intent intent)
    {
        this.evaluationId = intent.getStringExtra(".evaluation_id");
        this.roundId = intent.getStringExtra(".round_id");
        this.evaluationName = intent.getStringExtra(".evaluation_name");
        this.teamName = intent.getStringExtra(".evaluation_team_name");
    }

    /**
     * 设置考试参数：测评试卷与考试一样在考试服务上取得和提交，地址来自应用的服务上下文
     */
    final void setExamParams()
    {
        // The service context comes from com.hb.enterprisev3.config.AppConfig, while the user id
        // comes from the separate com.hb.enterprisev3.AppConfig.
        GetApplicationContextResultData applicationContext = com.hb.enterprisev3.config.AppConfig.getInstance()
                .getApplicationContext();
        // The user id is set on the context object before it is serialized below, so it is carried
        // into the platform info.
        applicationContext.setUserId(AppConfig.getInstance().getCurrentUser().getUserId());
        ExamInterfaceParams examParams = new ExamInterfaceParams();
        // These are relative paths for the login, paper fetch, paper view, single-answer and
        // complete-answer calls; the host comes from AppConfig.examHostFormat.
        examParams.setExamLogin("mobileLogin/login");
        examParams.setFetchForExam("mobileOnlineExam/enterExamRound");
        examParams.setLookForExam("mobileOnlineExam/viewExamPaper");
        examParams.setSubmitSigleQuestionAnswer("mobileOnlineExam/submitQuestion");
        examParams.setSubmitAllQuestionAnswer("mobileOnlineExam/completeExam");
        examParams.setServerHotExamDomain(AppConfig.examHostFormat);
        // A fastjson round trip copies the context's properties into an ExamPlatformInfo by
        // matching property names.
        ExamPlatformInfo platformInfo = JSON.parseObject(JSON.toJSONString(applicationContext), ExamPlatformInfo.class);
        AppHolder.getInstance().setUrlParams(platformInfo, examParams);
    }

    /**
     * 绑定数据、样式和事件
     */
    private void bindViews()
    {
        titleBar.setCenterText(this.evaluationName);
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setOnTitleClickListener(new ActivityTitleBarListener(this));

        // The name field is read-only and shows the current user's name.
        this.searchEdit.setEnabled(false);
        this.searchEdit.setText(AppConfig.getInstance().getCurrentUser().getName());

        String statusMsg = this.getString(R.string.evaluation_start_evaluation_status_msg);
        // The status message resource is parsed as HTML so its markup is rendered.
        this.statusText.setText(Html.fromHtml(statusMsg));
        this.descText.setText(this.getString(R.string.evaluation_start_evaluation_role_desc,
                this.teamName));

        // The listener is attached before check(), so selecting the grader button stores role 1 in
        // AppConfig right away.
        this.roleGroup.setOnCheckedChangeListener(new TeamRoleChangeListener(this));
        this.roleGroup.check(R.id.evaluation_start_evaluation_role_grader);

        this.startButton.setOnClickListener(new StartPaperClickListener(this));
    }

}
