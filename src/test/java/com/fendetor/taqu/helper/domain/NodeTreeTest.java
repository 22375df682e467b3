package com.fendetor.taqu.helper.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import utils.NodeTreeUtil;

@RunWith(RobolectricTestRunner.class)
public class NodeTreeTest {
    private static final String PACK = "com.lycm.phonelive";
    private AccessibilityNodeInfo root;
    private AccessibilityNodeInfo title;

    private static AccessibilityNodeInfo node(String className, String viewId, String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName(PACK);
        node.setClassName(className);
        node.setViewIdResourceName(viewId == null ? null : PACK + ":id/" + viewId);
        node.setText(text);
        return node;
    }

    /**
     * root(FrameLayout) > [list(LinearLayout) > [title(TextView), subtitle(TextView)], send(ImageButton)]
     */
    @Before
    public void buildNodes() {
        root = node("android.widget.FrameLayout", null, null);
        AccessibilityNodeInfo list = node("android.widget.LinearLayout", "list", null);
        title = node("android.widget.TextView", "title", "Room 8");
        title.setHintText("hint");
        AccessibilityNodeInfo subtitle = node("android.widget.TextView", "subtitle", null);
        subtitle.setTooltipText("gift tip");
        AccessibilityNodeInfo send = node("android.widget.ImageButton", "send", null);
        send.setContentDescription("Send gift");
        shadowOf(list).addChild(title);
        shadowOf(list).addChild(subtitle);
        shadowOf(root).addChild(list);
        shadowOf(root).addChild(send);
    }

    private static List<String> ids(List<NodeTree> trees) {
        return trees.stream().map(NodeTree::getViewId).map(id -> id.substring(id.indexOf('/') + 1)).toList();
    }

    @Test
    public void accEventKeepsPackageAndSourceTree() {
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setPackageName(PACK);
        shadowOf(event).setSourceNode(root);
        AccEvent accEvent = new AccEvent(event);
        assertEquals(PACK, accEvent.getPackageName());
        assertSame(event, accEvent.getEvent());
        NodeTree tree = accEvent.getSource();
        assertEquals(2, tree.getChildCount());
        NodeTree titleTree = tree.getChild(0).getChild(0);
        assertEquals(PACK, titleTree.getPackageName());
        assertEquals("Room 8", titleTree.getText());
        assertEquals(PACK + ":id/title", titleTree.getViewId());
        assertEquals("android.widget.TextView", titleTree.getClassName());
        assertEquals("hint", titleTree.getHintText());
        assertEquals("gift tip", tree.getChild(0).getChild(1).getTooltipText());
        assertEquals("Send gift", tree.getChild(1).getDescription());

        AccEvent none = new AccEvent(null);
        assertNull(none.getPackageName());
        assertNull(none.getSource());
        assertNull(none.getEvent());
        AccEvent noPackage = new AccEvent(AccessibilityEvent.obtain());
        assertNull(noPackage.getSource());
        assertNull(noPackage.getEvent());
    }

    @Test
    public void searchesWalkDepthFirst() {
        NodeTree tree = NodeTreeUtil.buildNodeTree(root);
        assertEquals(Arrays.asList("title", "subtitle"), ids(tree.findByClassName("android.widget.TextView")));
        assertEquals(Arrays.asList("send"), ids(tree.findBySimpleClassName("Button")));
        assertEquals(Arrays.asList("title", "subtitle"), ids(tree.findByViewId("title")));
        assertEquals(Arrays.asList("title"), ids(tree.findByViewIdDefaultPack("title")));
        assertEquals(Arrays.asList("subtitle", "send"), ids(tree.findByText("gift")));
        assertEquals(Arrays.asList("title"), ids(tree.findByText("hin")));
        assertEquals(PACK + ":id/send", tree.getFirstByText("gift").getViewId());
        assertEquals(PACK + ":id/title", tree.getFirstByViewId("title").getViewId());
        assertEquals(PACK + ":id/subtitle", tree.getFirstViewByIdDefaultPack("subtitle").getViewId());
        assertNull(tree.getFirstByViewId("missing"));
        assertEquals("Room 8", tree.getFirstViewTextById("title"));
        assertEquals("gift tip", tree.getNodeTextByViewId("subtitle"));
        assertEquals("Send gift", tree.getChild(1).getAllText());
        assertNull(tree.getChild(2));
        assertNull(tree.getNodeTextByViewId("list"));
    }

    @Test
    public void toStringIndentsChildrenByTabs() {
        String p = PACK + ":id/";
        assertEquals("android.widget.FrameLayout#null=null;null;null\n"
                + "\tandroid.widget.LinearLayout#" + p + "list=null;null;null\n"
                + "\t\tandroid.widget.TextView#" + p + "title=Room 8;hint;null\n"
                + "\t\tandroid.widget.TextView#" + p + "subtitle=null;null;null\n"
                + "\tandroid.widget.ImageButton#" + p + "send=null;null;Send gift\n",
                NodeTreeUtil.buildNodeTree(root).toString());
    }
}
