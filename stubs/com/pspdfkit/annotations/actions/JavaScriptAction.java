/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.actions;

/** An action that runs a script (the stand-in engine runs none; the script text is kept). */
public class JavaScriptAction extends Action {
    private final String script;

    public JavaScriptAction(String script) { this.script = script; }

    public String getScript() { return script; }
}
