/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.metadata;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/** A document's info dictionary (title, author, subject, keywords, creator, producer, dates), kept in memory. */
public class DocumentPdfMetadata {
    private String title, author, subject, creator, producer;
    private List<String> keywords;
    private Date creationDate, modificationDate;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public List<String> getKeywords() { return keywords; }
    public void setKeywords(List<String> keywords) { this.keywords = keywords; }
    public String getCreator() { return creator; }
    public String getProducer() { return producer; }
    public Date getCreationDate() { return creationDate; }
    public Date getModificationDate() { return modificationDate; }

    @Override public String toString() {
        return Objects.hash(title, author, subject, keywords, creator, producer, creationDate, modificationDate) + "";
    }
}
