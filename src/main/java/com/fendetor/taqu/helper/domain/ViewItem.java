package com.fendetor.taqu.helper.domain;

import java.util.Objects;

/**
 * One cell of a gift notice's grid. Cells are equal when their texts are.
 */
public class ViewItem {
    private final String text;

    public ViewItem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ViewItem && Objects.equals(this.text, ((ViewItem) obj).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
