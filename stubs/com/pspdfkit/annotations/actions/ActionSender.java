/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.actions;

/** What an action was triggered from: the annotation (a link or a form widget) that sent it. */
public final class ActionSender {
}
