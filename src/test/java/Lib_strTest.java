/*
 * Checks Lib_str: trimming surrounding whitespace, prefix and suffix tests returning 1 or 0, and
 * codex undoing itself with the same key.
 */
import static org.junit.Assert.assertEquals;
import org.junit.Test;

public class Lib_strTest {
  @Test public void jobs() {
    assertEquals("a b", Lib_str.trim(" a b\t"));
    assertEquals("1010", "" + Lib_str.startwith("ab", "a") + Lib_str.startwith("ab", "b") + Lib_str.endwith("ab", "b") + Lib_str.endwith("ab", "a"));
    assertEquals("\0\0\2\6", Lib_str.codex("abcd", "ab"));
    assertEquals("abcd", Lib_str.codex("\0\0\2\6", "ab"));
  }
}
