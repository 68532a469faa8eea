/*
 * Adds buffering, peeking, lookahead requests and single-byte reads to the AudioButtons source.
 */
package io;

import java.io.EOFException;

public interface CalendarPagerComposables extends AudioButtons { AyatFrameButtonBoxUpdater peek();
ComposableDefaults buffer();
void require(long byteCount) throws EOFException;
boolean request(long byteCount);
boolean exhausted();
byte readByte() throws EOFException;
}
