/*
 * Holds constants shared by the network layer: response code values, text forms of empty, one,
 * true, false and new/old markers, a default page size of 25 as text, and relative request paths.
 * The fields are public static but not final, so any code can reassign them at runtime.
 */
package com.hb.enterprisev3.net.interfaces;

public class ApiConstants {

    /**
     * head code
     */
    public static int successCode = 200;
    public static int errorCode = 500;

    /**
     * 空值
     */
    public static String emptyValue = "";
    /**
     * 等于1的值
     */
    public static String oneValue = "1";
    /**
     * boolean 值
     */
    public static String trueValue = "true";
    public static String falseValue = "false";

    /**
     * 当前标识
     */
    public static String newFlag = "new";
    public static String oldFlag = "old";

    /**
     * 默认每页个数
     */
    public static String defaultPageSize = "25";

    /**
     * 默认-1值
     */
    public static String noneId = "-1";

    /**
     * 返回服务器时间
     */
    public static String sysTimeKey = "sysTime";
    /**
     * 远程校验码
     */
    public static String verifyCodeKey = "verifyCode";

    /**
     * These paths are relative, with no host and no leading slash, and are kept as text like the
     * values above.
     */
    public static String loginPath = "mobileLogin/login";
    public static String registerPath = "UserInfo/RegisterUserAccount";
    /**
     * 查询外部系统安全的信息
     */
    public static String completeInfoPath = "UserInfo/GetCompleteInfoBySecurityCode";

    public static String practiseHistoryPath = "mobileOnlinePractise/viewPractiseAnswerExamPaperHistoryAnswerInfo";
    public static String completeExamPath = "mobileOnlinePractise/completeExam";
}
