package app.streams;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Creates the queues that pooled objects wait in.
 */
public final class QueueUtil {
  private QueueUtil() {}

  public static <T> Queue<T> createQueue(int size) {
    return new ArrayDeque<>(size);
  }
}
