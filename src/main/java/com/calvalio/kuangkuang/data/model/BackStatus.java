package com.calvalio.kuangkuang.data.model;

/**
 * 只关心成功与否的接口返回数据
 */
public class BackStatus {
}
