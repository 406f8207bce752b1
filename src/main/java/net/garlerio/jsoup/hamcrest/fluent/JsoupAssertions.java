package net.garlerio.jsoup.hamcrest.fluent;

import net.garlerio.jsoup.hamcrest.DocumentMatcher;

import org.hamcrest.Matcher;
import org.hamcrest.MatcherAssert;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Allows to write type safe assertions with a fluent interface.
 */
public class JsoupAssertions {
    private Document document;

    private JsoupAssertions(Document document) {
        this.document = document;
    }

    private JsoupAssertions(String html) {
        document = Jsoup.parse(html);
    }

    /**
     * Runs right away on the shared document and returns this for chaining.
     */
    public JsoupAssertions expect(DocumentMatcher matcher) {
        matcher.match(document);
        return this;
    }

    public JsoupAssertions and(DocumentMatcher matcher) {
        return expect(matcher);
    }

    /**
     * Throws AssertionError on mismatch, so later chained checks never run.
     */
    public JsoupAssertions expect(Matcher<Document> matcher) {
        MatcherAssert.assertThat(document, matcher);
        return this;
    }

    public JsoupAssertions and(Matcher<Document> matcher) {
        return expect(matcher);
    }

    /**
     * Parses the given html into a Document which the following assertions are run against.
     */
    public static JsoupAssertions html(String html) {
        return new JsoupAssertions(html);
    }

    /**
     * Keeps the caller's document itself; no parse or copy happens here.
     */
    public static JsoupAssertions html(Document document)  {
        return new JsoupAssertions(document);
    }
}
