package com.fendetor.taqu.helper.domain;

import android.view.accessibility.AccessibilityNodeInfo;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import common.StringUtil;

/**
 * Snapshot of an accessibility node with its text fields and children. All searches walk
 * depth-first, checking a node before its children.
 */
public class NodeTree {
    private String packageName;
    private String text;
    private String viewId;
    private String className;
    private String hintText;
    private String description;
    private String tooltipText;
    private AccessibilityNodeInfo sourceNode;
    private List<NodeTree> childs = new ArrayList<>();

    private ObjectMapper objectMapper;


    /**
     * Each child line gets level+1 tabs. The root's children get one tab, and their children get
     * two.
     */
    private String toString(int level) {
        StringBuilder head = new StringBuilder();
        head.append(this.className).append("#").append(this.viewId)
            .append("=").append(this.text).append(";").append(this.hintText).append(";");
        StringBuffer strb = new StringBuffer(StringUtil.appendAll(head, this.description, "\n"));
        StringBuffer preFix = new StringBuffer();
        for (int i = 0; i <= level; i++) {
            preFix.append("\t");
        }
        if (this.childs != null && !this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                strb.append(preFix);
                strb.append(son.toString(level + 1));
            }
        }
        return strb.toString();
    }

    /**
     * Exact class name match. Nodes with a null class name never match.
     */
    public List<NodeTree> findByClassName(String viewClassName) {
        List<NodeTree> resultList = new ArrayList<>();
        if (this.className != null && this.className.equals(viewClassName)) {
            resultList.add(this);
        }
        if (!this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                List<NodeTree> sonResult = son.findByClassName(viewClassName);
                resultList.addAll(sonResult);
            }
        }
        return resultList;
    }

    /**
     * Suffix match: "Button" matches "android.widget.Button" and also "ImageButton". The class
     * name must not be null.
     */
    public List<NodeTree> findBySimpleClassName(String viewBaseClass) {
        List<NodeTree> resultList = new ArrayList<>();
        if (this.className.endsWith(viewBaseClass)) {
            resultList.add(this);
        }
        if (!this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                List<NodeTree> sonResult = son.findBySimpleClassName(viewBaseClass);
                resultList.addAll(sonResult);
            }
        }
        return resultList;
    }

    /**
     * findByText
     * 
     * @param text
     * @return 匹配tree返回
     */
    public List<NodeTree> findByText(String text) {
        // A node is added at most once, even if several of its text fields match.
        List<NodeTree> resultList = new ArrayList<>();
        if ((this.text != null && this.text.contains(text))) {
            resultList.add(this);
        } else if (this.hintText != null && this.hintText.contains(text)) {
            resultList.add(this);
        } else if (this.description != null && this.description.contains(text)) {
            resultList.add(this);
        } else if (this.tooltipText != null && this.tooltipText.contains(text)) {
            resultList.add(this);
        }
        if (!this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                List<NodeTree> sonResult = son.findByText(text);
                resultList.addAll(sonResult);
            }
        }
        return resultList;
    }

    /**
     * Find by view id
     *
     * @param viewIdIn
     * @return
     */
    public List<NodeTree> findByViewId(String viewIdIn) {
        List<NodeTree> resultList = new ArrayList<>();
        // Suffix match: "title" also matches ids ending in "subtitle".
        if (this.viewId != null && this.viewId.endsWith(viewIdIn)) {
            resultList.add(this);
        }
        if (!this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                List<NodeTree> sonResult = son.findByViewId(viewIdIn);
                resultList.addAll(sonResult);
            }
        }
        return resultList;
    }

    /**
     * Builds "<package>:id/<id>" from this node's source package. This requires a non-null source
     * node.
     */
    public List<NodeTree> findByViewIdDefaultPack(String simpleId) {
        return findByViewId(getSourceNode().getPackageName() + ":id/" + simpleId);
    }

    /**
     * get text in node
     */
    public String getAllText() {
        // The first non-null value wins, in the order text, hint, description, tooltip.
        String allText = null;
        if (this.text != null) {
            allText = this.text;
        } else if (hintText != null) {
            allText = hintText;
        } else if (this.description != null) {
            allText = this.description;
        } else if (this.tooltipText != null) {
            allText = this.tooltipText;
        }
        return allText;
    }

    /**
     * Returns null past the end. The index must not be negative.
     */
    public NodeTree getChild(int index) {
        if (this.childs != null && index < this.childs.size()) {
            return this.childs.get(index);
        }
        return null;
    }

    public int getChildCount() {
        return this.childs.size();
    }

    public List<NodeTree> getChilds() {
        return childs;
    }

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    /**
     * @param text
     * @return 匹配到的第一个tree对象
     */
    public NodeTree getFirstByText(String text) {
        // Unlike findByText, this does not check tooltip text. Children are searched in order, and
        // the search stops at the first hit.
        NodeTree result = null;
        if (this.text != null && this.text.contains(text)) {
            result = this;
        } else if (this.hintText != null && this.hintText.contains(text)) {
            result = this;
        } else if (this.description != null && this.description.contains(text)) {
            result = this;
        }
        if (result == null && !this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                NodeTree sonResult = son.getFirstByText(text);
                if (sonResult != null) {
                    result = sonResult;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param viewId
     * @return viewId匹配的第一个tree
     */
    public NodeTree getFirstByViewId(String viewId) {
        // Suffix match, as in findByViewId. A matching node is returned before its children are
        // searched.
        NodeTree result = null;
        if (this.viewId != null && this.viewId.endsWith(viewId)) {
            result = this;
        }
        if (result == null && !this.childs.isEmpty()) {
            for (NodeTree son : this.childs) {
                NodeTree sonResult = son.getFirstByViewId(viewId);
                if (sonResult != null) {
                    result = sonResult;
                    break;
                }
            }
        }
        return result;
    }

    public NodeTree getFirstViewById(String viewId) {
        return getFirstByViewId(viewId);
    }

    /**
     * Builds "<package>:id/<id>" from the source node's package. This requires a non-null source
     * node.
     */
    public NodeTree getFirstViewByIdDefaultPack(String simpleId) {
        return getFirstByViewId(getSourceNode().getPackageName() + ":id/" + simpleId);
    }

    public String getFirstViewTextById(String viewId) {
        NodeTree rightNodeTree = getFirstByViewId(viewId);
        if (rightNodeTree == null) {
            return null;
        }
        return rightNodeTree.getAllText();
    }

    public String getHintText() {
        return hintText;
    }

    /**
     * @param viewId
     * @return viewId中提取的text
     */
    public String getNodeTextByViewId(String viewId) {
        // Uses the same priority order as getAllText. Returns null when no node matches or every
        // field is null.
        NodeTree rightNodeTree = getFirstByViewId(viewId);
        if (rightNodeTree == null) {
            return null;
        }
        if (rightNodeTree.text != null) {
            return rightNodeTree.getText();
        }
        if (rightNodeTree.hintText != null) {
            return rightNodeTree.getHintText();
        }
        if (rightNodeTree.description != null) {
            return rightNodeTree.description;
        }
        if (rightNodeTree.getTooltipText() != null) {
            return rightNodeTree.getTooltipText();
        }
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    public AccessibilityNodeInfo getSourceNode() {
        return sourceNode;
    }

    public String getText() {
        return text;
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public String getViewId() {
        return viewId;
    }

    /**
     * Searches and getChildCount assume the list is not null, so do not set it to null.
     */
    public void setChilds(List<NodeTree> childs) {
        this.childs = childs;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSourceNode(AccessibilityNodeInfo sourceNode) {
        this.sourceNode = sourceNode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    @Override
    public String toString() {
        return toString(0);
    }
}
