package unnamed;

// SKELETON: to be written.
public class Component  {
    public int left, top, width = GameState.screenWidth, height = GameState.screenHeight;
    public int contentX, contentY, contentWidth, contentHeight, leftIndex, rightIndex;
    public javax.microedition.lcdui.Font font = Utils.mainFont;
    public java.util.Vector items = new java.util.Vector();
    public void paint(javax.microedition.lcdui.Graphics g) {}
    public void handleSoftKeys() {}
}
