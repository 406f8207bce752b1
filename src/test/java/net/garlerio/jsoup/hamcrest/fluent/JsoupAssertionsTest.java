/*
 * Tests the fluent html(...) entry point by chaining expect and and calls, recording effects in
 * local lists and flags to show that each check runs as soon as it is chained, in order, and that
 * a failing check throws and stops the chain.
 */
package net.garlerio.jsoup.hamcrest.fluent;

import static java.util.Arrays.asList;
import static net.garlerio.jsoup.hamcrest.fluent.JsoupAssertions.html;
import static org.hamcrest.Matchers.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Matcher;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class JsoupAssertionsTest {
    @Test
    public void parsesHtmlAndStopsAtFirstMismatch() {
        JsoupAssertions assertions = html("<p>a</p>").expect(hasToString(containsString("<p>a</p>")));
        Matcher<Document> missing = hasToString(containsString("<em>"));
        // A one-element array lets the lambda record a write, since captured locals must be
        // effectively final.
        boolean[] ran = {false};
        assertThrows(AssertionError.class, () -> assertions.expect(missing));
        // The first and throws, so the second lambda must never run.
        assertThrows(AssertionError.class, () -> assertions.and(missing).and(d -> ran[0] = true));
        assertFalse(ran[0]);
    }

    @Test
    public void checksTheCallersOwnDocument() {
        Document document = new Document("");
        // sameInstance shows the caller's own Document is checked, not a parsed copy.
        html(document).expect(sameInstance(document)).and(d -> assertSame(document, d));
    }

    @Test
    public void runsDocumentMatchersRightAwayInOrder() {
        List<String> seen = new ArrayList<>();
        JsoupAssertions assertions = html("<title>t</title>").expect(d -> seen.add(d.title()));
        assertEquals(asList("t"), seen);
        assertions.and(d -> seen.add("and"));
        assertEquals(asList("t", "and"), seen);
        AssertionError error = new AssertionError();
        // The lambda's own error must come out as the very same instance, not wrapped or replaced.
        assertSame(error, assertThrows(AssertionError.class, () -> assertions.and(d -> { throw error; })));
    }
}
