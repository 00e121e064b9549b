package com.hb.enterprisev3.net.model.train;

/**
 * 回复评论响应结果
 * 
 */
public class GetReplyCommentResultData extends ChildCommentModel {
    
}
