/*
 * Proxies another InputStream, records the last IOException thrown by a read or skip, and reuses
 * instances through a shared static queue. obtain takes a pooled instance or makes a new one and
 * points it at the given stream; release clears stream and exception and returns the instance to
 * the queue. After release no stream is set, so the instance must not be used until obtained
 * again.
 */
package app.streams;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An {@link InputStream} that keeps a reference to its most recent exception for later
 * analysis.
 */
public final class PooledInputStream extends InputStream {
  private static final Queue<PooledInputStream> pool = Util.createQueue(0);

  private InputStream stream;
  private IOException exception;

  PooledInputStream() {}

  public static PooledInputStream obtain(InputStream proxied) {
    PooledInputStream is;
    // The queue is shared across threads, so poll here and offer in release both lock on it.
    synchronized (pool) {
      is = pool.poll();
    }
    if (is == null) {
      is = new PooledInputStream();
    }
    is.setStream(proxied);
    return is;
  }

  public IOException getException() {
    return exception;
  }

  @Override
  public int available() throws IOException {
    return stream.available();
  }

  @Override
  public void close() throws IOException {
    // Closing the wrapped stream does not return this instance to the pool; release does that
    // separately.
    stream.close();
  }

  public void release() {
    exception = null;
    stream = null;
    synchronized (pool) {
      pool.offer(this);
    }
  }

  @Override
  public void mark(int readlimit) {
    stream.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  void setStream(InputStream proxied) {
    stream = proxied;
  }

  @Override
  public int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      // Stored and rethrown, so callers still see the failure and getException can report it
      // later; failures from available, close and reset are not recorded.
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return stream.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return stream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
