package com.hb.enterprisev3.net.model.train;

/**
 * 发布主评论响应结果
 * 
 */
public class GetPublicMainCommentResultData extends CourseCommentModel {
    
}
