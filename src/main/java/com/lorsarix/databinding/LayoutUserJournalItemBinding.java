/*
 * Declares the data-binding contract for a user journal row: eight public view references (issue,
 * notes, author, date and type texts, the ConstraintCustom root, a seen marker and a spacer) and
 * three bindable values, a Notification plus two strings. The getters return the stored values;
 * the setters are abstract and left to a subclass, which decides how changes reach the views. The
 * static inflate and bind methods create or attach a binding for layout_user_journal_item through
 * ViewDataBinding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.Notification;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutUserJournalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom journalEntryIssue;

  @NonNull
  public final TextViewCustom journalEntryNotes;

  @NonNull
  public final TextViewCustom journalListAuthorTextView;

  @NonNull
  public final ConstraintCustom journalListConstraint;

  @NonNull
  public final TextViewCustom journalListDateTextView;

  /**
   * journalListSeen and journalTypeSpacer are plain View references, unlike the custom text
   * widgets around them; every view field is final and set once by the constructor.
   */
  @NonNull
  public final View journalListSeen;

  @NonNull
  public final TextViewCustom journalType;

  @NonNull
  public final View journalTypeSpacer;

  /**
   * Backing fields for the bindable values. Subclass setters assign them, and the getters return
   * them as stored, null included.
   */
  @Bindable
  protected Notification mMsg;

  @Bindable
  protected String mMessageType;

  @Bindable
  protected String mMessageTypeNote;

  /**
   * The views are kept as public final references, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public LayoutUserJournalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom journalEntryIssue, TextViewCustom journalEntryNotes,
      TextViewCustom journalListAuthorTextView, ConstraintCustom journalListConstraint,
      TextViewCustom journalListDateTextView, View journalListSeen, TextViewCustom journalType,
      View journalTypeSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalEntryIssue = journalEntryIssue;
    this.journalEntryNotes = journalEntryNotes;
    this.journalListAuthorTextView = journalListAuthorTextView;
    this.journalListConstraint = journalListConstraint;
    this.journalListDateTextView = journalListDateTextView;
    this.journalListSeen = journalListSeen;
    this.journalType = journalType;
    this.journalTypeSpacer = journalTypeSpacer;
  }

  /**
   * Setters are abstract, so the subclass controls dirty tracking and rebind scheduling for each
   * value.
   */
  public abstract void setMsg(@Nullable Notification msg);

  @Nullable
  public Notification getMsg() {
    return mMsg;
  }

  public abstract void setMessageType(@Nullable String messageType);

  @Nullable
  public String getMessageType() {
    return mMessageType;
  }

  public abstract void setMessageTypeNote(@Nullable String messageTypeNote);

  @Nullable
  public String getMessageTypeNote() {
    return mMessageTypeNote;
  }

  @NonNull
  public static LayoutUserJournalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJournalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_user_journal_item into root, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<LayoutUserJournalItemBinding>inflateInternal(inflater, R.layout.layout_user_journal_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserJournalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJournalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutUserJournalItemBinding>inflateInternal(inflater, R.layout.layout_user_journal_item, null, false, component);
  }

  @NonNull
  public static LayoutUserJournalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJournalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_user_journal_item through ViewDataBinding's
    // layout-id lookup, then casts the result.
    return (LayoutUserJournalItemBinding)bind(component, view, R.layout.layout_user_journal_item);
  }
}
