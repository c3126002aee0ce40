/*
 * Declares a single method that supplies dependencies to a DocumentsFragment.
 */
package com.allaNor.ui.documents.document;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
