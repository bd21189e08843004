package com.calvalio.kuangkuang.data.event;

/**
 * 用户资料已修改
 */
public class UserUpdateEvent {
}
