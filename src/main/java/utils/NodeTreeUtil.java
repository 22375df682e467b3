package utils;

import android.view.accessibility.AccessibilityNodeInfo;

import com.fendetor.taqu.helper.domain.NodeTree;

import java.util.Objects;

public class NodeTreeUtil {
    /**
     * Copies the node's text fields into a NodeTree, with the trees of its children in order.
     * A null node gives null.
     */
    public static NodeTree buildNodeTree(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        NodeTree tree = new NodeTree();
        tree.setPackageName(Objects.toString(node.getPackageName(), null));
        tree.setText(Objects.toString(node.getText(), null));
        tree.setViewId(node.getViewIdResourceName());
        tree.setClassName(Objects.toString(node.getClassName(), null));
        tree.setHintText(Objects.toString(node.getHintText(), null));
        tree.setDescription(Objects.toString(node.getContentDescription(), null));
        tree.setTooltipText(Objects.toString(node.getTooltipText(), null));
        tree.setSourceNode(node);
        for (int i = 0; i < node.getChildCount(); i++) {
            NodeTree child = buildNodeTree(node.getChild(i));
            if (child != null) {
                tree.getChilds().add(child);
            }
        }
        return tree;
    }
}
