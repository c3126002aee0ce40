package media.sdk.editor.core.model.style;

// Stand-in for the kit editor's style filter (not in the project): a named look-up table file.
public class StyleFilter {
    public final String name;
    public final String lutPath;

    public StyleFilter(String name, String lutPath) {
        this.name = name;
        this.lutPath = lutPath;
    }
}
