/*
 * Checks HttpException's messages: a status alone yields a fixed text ending in the code, any
 * given text is used as is even when a status is also passed, and no cause is set.
 */
package image.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HttpExceptionTest {
    @Test
    public void messagesComeFromTheStatusOrTheGivenText() {
        assertEquals("Http request failed with status code: 404", new HttpException(404).getMessage());
        assertEquals("timeout", new HttpException("timeout").getMessage());
        assertEquals("gone", new HttpException("gone", 410).getMessage());
        assertNull(new HttpException(500).getCause());
    }
}
