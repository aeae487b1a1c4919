/*
 * Collects written bytes in an array that at least doubles when full, and returns them as an
 * InputStream over that same array, limited to the bytes written so far.
 */
package com.pelvazo.jsontoorm.utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * A growable byte buffer whose contents can be read back without being copied.
 */
public class FastByteArrayOutputStream extends OutputStream {
	private byte[] buf = new byte[1024];
	private int size = 0;

	private void ensureCapacity(int needed) {
		if (needed > buf.length) {
			// For example, 1024 bytes held plus a one-byte write grows the array to 2048, so
			// copies stay rare.
			buf = Arrays.copyOf(buf, Math.max(needed, buf.length * 2));
		}
	}

	@Override
	public void write(int b) {
		ensureCapacity(size + 1);
		buf[size++] = (byte) b;
	}

	@Override
	public void write(byte[] b, int off, int len) {
		ensureCapacity(size + len);
		System.arraycopy(b, off, buf, size, len);
		size += len;
	}

	public InputStream getInputStream() {
		return new ByteArrayInputStream(buf, 0, size);
	}
}
