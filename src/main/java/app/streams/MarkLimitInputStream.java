package app.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that respects {@link #mark} read limits.
 */
public class MarkLimitInputStream extends FilterInputStream {
  /**
   * Integer.MIN_VALUE means no mark is active; any other value is the byte budget left since mark.
   */
  private int markLimit = Integer.MIN_VALUE;

  public MarkLimitInputStream(InputStream inputStream) {
    super(inputStream);
  }

  /**
   * Returns the argument capped to {@link #markLimit} if a limit is set. If the limit is zero,
   * returns -1.
   */
  private long clampToLimit(long elemCount) {
    // An exhausted budget is reported as end of stream, so reads stop at the mark limit.
    if (markLimit == 0) {
      return -1;
    }
    if (markLimit != Integer.MIN_VALUE && elemCount > markLimit) {
      return markLimit;
    }
    return elemCount;
  }

  /**
   * Subtracts 'elemCount' from 'markLimit' if a limit is set and 'elemCount' is not -1,
   * otherwise nop.
   */
  private void consumeLimit(long elemCount) {
    // -1 is end of stream and consumes nothing.
    if (markLimit != Integer.MIN_VALUE && elemCount != -1L) {
      markLimit = (int) (markLimit - elemCount);
    }
  }

  @Override
  public int available() throws IOException {
    if (markLimit == Integer.MIN_VALUE) {
      return super.available();
    }
    return Math.min(markLimit, super.available());
  }

  @Override
  public synchronized void mark(int limit) {
    super.mark(limit);
    markLimit = limit;
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    }
    int temp = super.read();
    consumeLimit(1);
    return temp;
  }

  @Override
  public int read(byte buf[], int off, int len) throws IOException {
    int readLen = (int) clampToLimit(len);
    if (readLen == -1) {
      return -1;
    }
    int temp = super.read(buf, off, readLen);
    consumeLimit(temp);
    return temp;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    // Reset ends the limit; reads are unbounded until the next mark.
    markLimit = Integer.MIN_VALUE;
  }

  @Override
  public long skip(long skipLen) throws IOException {
    // Example: after mark(10) and reading 4 bytes, skip(100) skips at most 6.
    long readLen = clampToLimit(skipLen);
    if (readLen == -1) {
      // skip reports no progress as 0, never -1.
      return 0;
    }
    long temp = super.skip(readLen);
    consumeLimit(temp);
    return temp;
  }
}
