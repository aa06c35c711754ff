package app.im.model;

/**
 * 占位符实体
 */

public class PlaceholderModel {}
