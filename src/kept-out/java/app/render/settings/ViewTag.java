package app.render.settings;

// 标记接口
public interface ViewTag {
}
