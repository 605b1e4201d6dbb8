package com.daltetor.openapi.quote;

/**
 * 经纪ID映射表请求
 *
 */
public class ParticipantInfoRequest {
}
