/*
 * Pairs a parsed buffer header with its payload bytes.
 */
package com.calvalio.kuangkuang.carmera.util;

public class CustomBufferData {
	public CustomBufferHead head;
	public byte[] data;
}
