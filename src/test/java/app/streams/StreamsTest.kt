/*
 * Exercises the stream helpers and the hash-caching map. It covers a length limit that fails only
 * when the stream ends short, and a mark limit that stops reads and skips until reset. It also
 * covers a pooled stream that is reused with its state cleared, and a map whose cached hash stays
 * correct after each mutation.
 */
package app.streams

import androidx.collection.SimpleArrayMap
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class StreamsTest {
    /**
     * Builds a stream of n bytes valued 0 through n-1, so the first byte read is 0.
     */
    private fun bytes(n: Int) = ByteArrayInputStream(ByteArray(n) { it.toByte() })

    @Test
    fun lengthLimitedThrowsOnlyWhenTheStreamEndsShort() {
        val full = LengthLimitedInputStream.limit(bytes(4), 4)
        assertEquals(4, full.readBytes().size)
        val short = LengthLimitedInputStream.limit(bytes(3), 4)
        assertThrows(IOException::class.java) { short.readBytes() }
    }

    @Test
    fun markLimitStopsReadsAndSkipsAtTheLimitUntilReset() {
        val stream = MarkLimitInputStream(bytes(10))
        stream.mark(3)
        assertEquals(2, stream.read(ByteArray(2), 0, 2))
        // After mark(3) and reading 2 bytes, one byte remains before the limit. So skip(5) moves
        // only 1, then read returns -1 and skip returns 0.
        assertEquals(1, stream.skip(5))
        assertEquals(-1, stream.read())
        assertEquals(0, stream.skip(5))
        // reset returns to the mark and lifts the limit, so all 10 bytes come back.
        stream.reset()
        assertEquals(10, stream.readBytes().size)
    }

    @Test
    fun pooledStreamIsReusedAndKeepsItsLastFailure() {
        val failure = IOException("broken")
        val broken = object : InputStream() {
            override fun read(): Int = throw failure
        }
        val first = PooledInputStream.obtain(broken)
        assertThrows(IOException::class.java) { first.read() }
        // The failure stays on the stream until release. The next obtain hands back the same
        // instance, with its exception cleared and the new source wrapped.
        assertSame(failure, first.exception)
        first.release()
        val second = PooledInputStream.obtain(bytes(1))
        assertSame(first, second)
        assertEquals(null, second.exception)
        assertEquals(0, second.read())
    }

    @Test
    fun hashCachedMapRecomputesItsHashAfterEveryMutator() {
        val map = HashCachedMap<String, Int>()
        val mutators = listOf<(HashCachedMap<String, Int>) -> Unit>(
            { it.put("a", 1) },
            { it.putAll(SimpleArrayMap<String, Int>().apply { put("b", 2) }) },
            { it.setValueAt(0, 5) },
            { it.removeAt(0) },
            { it.clear() })
        for (mutate in mutators) {
            // Computing the hash first fills the cache, so each assertion catches a stale hash
            // left by the mutator that follows.
            map.hashCode()
            mutate(map)
            assertEquals(HashMap(map).hashCode(), map.hashCode())
        }
    }
}
