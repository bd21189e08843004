/*
 * Buffer header holding a start code and a length.
 */
package com.calvalio.kuangkuang.carmera.util;

public class CustomBufferHead {
	public int startcode;
	public int length;
}
