package com.calvalio.kuangkuang.util;

/**
 * 选取头像弹窗的工具（UserNewInfoActivity 只持有其字段，弹窗本身是 View.PhotoPopWindow）
 */
public class PhotoPopWinUtils {
}
