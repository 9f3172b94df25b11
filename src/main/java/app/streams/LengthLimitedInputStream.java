/*
 * Wraps a stream and counts bytes as they are read; when the wrapped stream reports end of data
 * (-1) before expectedLength bytes are counted, the read throws an IOException instead of
 * returning -1. Only the static limit factory creates instances.
 */
package app.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that keeps track of how much data has been read and throws
 * an exception if the stream ends before the expected amount of data has been read.
 */
public final class LengthLimitedInputStream extends FilterInputStream {
  private final long expectedLength;
  private int bytesRead;

  private LengthLimitedInputStream(InputStream in, long length) {
    super(in);
    this.expectedLength = length;
  }

  /**
   * Adds non-negative results to the count; on -1 it compares with expectedLength, so with 100
   * expected and 60 read the end throws, while at 100 the -1 passes through.
   */
  private int recordRead(int read) throws IOException {
    if (read >= 0) {
      bytesRead += read;
    } else {
      long expectedRemaining = expectedLength - bytesRead;
      if (expectedRemaining > 0) {
        throw new IOException(
            "Failed to read all expected data"
                + ", expected: " + expectedLength
                + ", but read: " + bytesRead);
      }
    }
    return read;
  }

  public static InputStream limit(InputStream in, long length) {
    return new LengthLimitedInputStream(in, length);
  }

  @Override
  public synchronized int available() throws IOException {
    int streamAvailable = in.available();
    long expectedAvailable = expectedLength - bytesRead;
    return (int) Math.max(expectedAvailable, streamAvailable);
  }

  @Override
  public synchronized int read() throws IOException {
    int read = super.read();
    // Maps the single-byte result to a count of 1, or -1 at end, so recordRead handles both read
    // forms alike.
    recordRead(read >= 0 ? 1 : -1);
    return read;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int read = super.read(buffer, byteOffset, byteCount);
    return recordRead(read);
  }
}
