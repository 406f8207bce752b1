package net.garlerio.jsoup.hamcrest;

import org.jsoup.nodes.Document;

/**
 * Returns nothing, so a failed check can only surface by throwing.
 */
public interface DocumentMatcher {
    /**
     * Do some asserts with the given document, will be executed right after the call of
     * the #expect method
     */
    void match(Document document);
}
