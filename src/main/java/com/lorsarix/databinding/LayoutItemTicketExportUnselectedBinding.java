/*
 * Wraps a layout whose root is a ConstraintCustom holding one required TextViewCustom,
 * flipped_ticket. The inflate methods inflate the layout without attaching it and then call bind,
 * which finds the child by id and either returns a binding holding both views or throws, naming
 * the missing id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public final class LayoutItemTicketExportUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintCustom rootView;

  @NonNull
  public final TextViewCustom flippedTicket;

  private LayoutItemTicketExportUnselectedBinding(@NonNull ConstraintCustom rootView,
      @NonNull TextViewCustom flippedTicket) {
    this.rootView = rootView;
    this.flippedTicket = flippedTicket;
  }

  @Override
  @NonNull
  public ConstraintCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTicketExportUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTicketExportUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so the binding's
    // root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_ticket_export_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTicketExportUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.flipped_ticket;
      TextViewCustom flippedTicket = ViewBindings.findChildViewById(rootView, id);
      if (flippedTicket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintCustom; any other root type throws
      // ClassCastException.
      return new LayoutItemTicketExportUnselectedBinding((ConstraintCustom) rootView, flippedTicket
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
