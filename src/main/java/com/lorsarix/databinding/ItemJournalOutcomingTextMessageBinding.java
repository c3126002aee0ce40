/*
 * Holds typed references to the bubble container, message text and time text of the
 * item_journal_outcoming_text_message layout. Inflation always goes through bind, which checks the
 * three children in a fixed order (bubble, text, then time) and stops at the first one that is
 * missing.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public final class ItemJournalOutcomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintCustom bubble;

  @NonNull
  public final TextViewCustom messageText;

  @NonNull
  public final TextViewCustom messageTime;

  private ItemJournalOutcomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintCustom bubble, @NonNull TextViewCustom messageText,
      @NonNull TextViewCustom messageTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalOutcomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalOutcomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching happens on the
    // next line, and a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_journal_outcoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalOutcomingTextMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubble;
      ConstraintCustom bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextViewCustom messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextViewCustom messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ItemJournalOutcomingTextMessageBinding((RelativeLayout) rootView, bubble,
          messageText, messageTime);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing
    // messageText is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
