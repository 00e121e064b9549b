package com.hb.enterprisev3.net.model.train;

/**
 * 获取主评论详情
 * 
 */
public class GetMainCommenDetailResultData extends CourseCommentModel {
    
}
