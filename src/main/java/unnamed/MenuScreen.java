/*
 * A base menu screen that paints a framed layout chosen by mode, with soft-key labels in the
 * bottom corners, and routes key and pointer input. The frame has top and bottom colour bars, a
 * grey band and a white content area. Soft keys and taps in the bottom 25 pixels either open a
 * MenuPopup in App.screens slot 1 or go back. Going back resumes the game when the right label
 * reads "返回游戏" and calls onBack otherwise. Pointer presses move focus among the items, and
 * updateFocus gives focus to the first focusable item when none holds it. createDialog builds a
 * two-button list panel and adds it as an item.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuScreen extends Component implements Listener {

    /**
     * Selects the frame painted by paintByMode: 2 adds a title, 3 drops the top bar and title, and
     * 0, 1 or any other value paint the default frame with the title icon.
     */
    public byte mode;

    public MenuScreen() {
        Utils.log("..........father init");

        // The content area is inset 4 pixels at each side and sits 3 pixels inside the two
        // 25-pixel bars. It is computed from width and height as they stand here, so with 240 by
        // 320 it is 232 by 264.
        contentX = 4;
        contentY = 28;
        contentWidth = width - 4 - 4;
        contentHeight = height - 25 - 25 - 3 - 3;

        // The left soft key shows and acts on menuLabels[0], the right one menuLabels[1].
        leftIndex = 0;
        rightIndex = 1;
    }

    public void paint(Graphics g) {
        paintByMode(g);

        // 软键文字
        int labelY = height - 25;
        g.setColor(0xffffff);
        // Labels are centred in the bottom 25-pixel strip: with a 12-pixel font, y = height - 25 +
        // (13 >> 1) = height - 19.
        g.drawString(menuLabels[leftIndex], 9, labelY + ((25 - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.LEFT);
        g.drawString(menuLabels[rightIndex], width - 9, labelY + ((25 - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.RIGHT);
        int labelY2 = height - 25;
        g.setColor(0xffffff);
        g.drawString(menuLabels[leftIndex], 9, labelY2 + ((25 - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.LEFT);
        paintRightLabel(g);
    }

    protected final void paintByMode(Graphics graphics2) {
        switch (mode) {
            case 1:
                paintDefault(graphics2);
                break;
            case 2: {
                // Same frame as the default mode, but the title text replaces the title icon in
                // the top bar.
                graphics2.setClip(left, top, width, height);
                graphics2.setColor(0xffffff);
                graphics2.fillRect(left, top, width, height);

                //top bar
                int barY = top;
                graphics2.setColor(0x59a9de);
                graphics2.fillRect(left, barY, width, 12);
                barY += 12;
                graphics2.setColor(0x3296d4);
                graphics2.fillRect(left, barY, width, 11);

                graphics2.setFont(Utils.mainFont);
                //draw dialog title
                graphics2.setColor(0xffffff);
                // A null title is replaced by the empty string and stored back, so drawString is
                // never given null.
                title = title == null ? "" : title;
                // x is width / 2 rather than left + width / 2, and y centres the font in a
                // 25-pixel band measured from 0, not from top.
                graphics2.drawString(title, width / 2, ((25 - graphics2.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.HCENTER);

                //bottom bar
                int bottomY = top + height - 11;
                graphics2.setColor(0x3296d4);
                graphics2.fillRect(left, bottomY, width, 11);
                // The bottom bar mirrors the top one: an 11-pixel dark band at the very bottom
                // with a 12-pixel light band above it, 23 pixels in all.
                bottomY -= 12;
                graphics2.setColor(0x59a9de);
                graphics2.fillRect(left, bottomY, width, 12);

                //center label area
                graphics2.setColor(0xc1d5e0);
                // The grey band starts at y 23, just under the top bar, and is height - 46 tall,
                // so it ends where the bottom bar begins; the white content area is then painted
                // over it.
                graphics2.fillRect(left, 23, width, height - 23 * 2);
                //background
                graphics2.setColor(0xffffff);
                graphics2.fillRect(contentX, contentY, contentWidth, contentHeight);
                break;
            }

            case 3: {
                graphics2.setClip(left, top, width, height);
                graphics2.setColor(0xffffff);
                graphics2.fillRect(left, top, width, height);

                //bottom bar
                int bottomY = top + height - 11;
                graphics2.setColor(0x3296d4);
                graphics2.fillRect(left, bottomY, width, 11);
                bottomY -= 12;
                graphics2.setColor(0x59a9de);
                graphics2.fillRect(left, bottomY, width, 12);

                graphics2.setColor(0xc1d5e0);
                graphics2.fillRect(left, 23, width, height - 23 * 2);

                //background
                graphics2.setColor(0xffffff);
                // With no top bar, the white area starts at top and is height - 28 tall, ending 3
                // pixels above the 25-pixel label strip.
                graphics2.fillRect(contentX, top, contentWidth, height - 25 - 3);
                break;
            }
            case 0:
            default:
                paintDefault(graphics2);
                break;
        }
    }

    private void paintDefault(Graphics g) {
        g.setClip(left, top, width, height);
        g.setColor(0xffffff);
        g.fillRect(left, top, width, height);

        //top bar
        int barY = top;
        g.setColor(0x59a9de);
        g.fillRect(left, barY, width, 12);
        barY += 12;
        g.setColor(0x3296d4);
        g.fillRect(left, barY, width, 11);

        //paint dialog head
        g.drawImage(App.titleIcon, 2, (25 - App.titleIcon.getHeight()) >> 1, Graphics.TOP | Graphics.LEFT);

        //bottom bar
        int bottomY = top + height - 11;
        g.setColor(0x3296d4);
        g.fillRect(left, bottomY, width, 11);
        bottomY -= 12;
        g.setColor(0x59a9de);
        g.fillRect(left, bottomY, width, 12);

        //center label area
        g.setColor(0xc1d5e0);
        g.fillRect(left, 23, width, height - 23 * 2);
        //background
        g.setColor(0xffffff);
        g.fillRect(contentX, contentY, contentWidth, contentHeight);
    }

    // 绘制右软键文字
    protected final void paintRightLabel(Graphics g) {
        // Right-anchored at width - 9, so the text ends 9 pixels from the right edge whatever its
        // length.
        int labelY = height - 25;
        g.setColor(0xffffff);
        g.drawString(menuLabels[rightIndex], width - 9, labelY + ((25 - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.RIGHT);
    }

    /**
     * Empty here; every item added through addItem reports its events to this method.
     */
    public void onItemEvent(Object item, int value) {
    }

    /**
     * Runs Component's own soft-key handling first, then acts on GameState.keyCode: 99 opens the
     * popup menu and 98 goes back or resumes.
     */
    public void handleSoftKeys() {
        super.handleSoftKeys();

        if (GameState.keyCode == 99) {
            // An empty left label disables the popup menu, both here and in onMenuTap.
            if (!menuLabels[0].equals("")) {
                // 弹出菜单
                // The popup is installed in slot 1 of App.screens, replacing whatever was there.
                App.screens[1] = new MenuPopup();
            }

        } else if (GameState.keyCode == 98) {
            // Putting the literal first makes this false, rather than throwing, when menuLabels[1]
            // is null.
            if ("返回游戏".equals(menuLabels[1])) {
                App.resumeGame();
            } else {
                onBack();
            }
        }
    }

    /**
     * Soft-key texts: index 0 is drawn at the left and 1 at the right, and their contents also
     * decide what handleSoftKeys and onMenuTap do.
     */
    public String[] menuLabels = new String[]{"菜单", "上一级"};

    /**
     * Sets this screen as the item's listener before appending, so its events reach onItemEvent;
     * adding the same item twice appends it twice.
     */
    public final void addItem(Widget item) {
        item.listener = this;
        items.addElement(item);
    }

    /**
     * Painted only in mode 2.
     */
    public String title = "";

    /**
     * The width and height parameters size the panel and each button's height, while each button's
     * width comes from this screen's own width.
     */
    public final ListPanel createDialog(String text_left,
                                        String text_right,
                                        int startX,
                                        int startY,
                                        int width,
                                        int height,
                                        int leftIndent) {
        ListPanel dialog = new ProgressBarItem();
        dialog.type = 1;
        dialog.font = Utils.dialogFont;
        dialog.setBounds(startX, startY, width, height);
        dialog.framed = false;

        //按钮1 的位置尺寸确定
        ListItem dialog_button_left = new MenuLabel(this, text_left, font);
        // this.width is the screen width, not the parameter: with 240 each button is 120 - 4 - 2 =
        // 114 wide.
        dialog_button_left.width = (this.width / 2) - (this.width / 50) - 2;
        dialog_button_left.height = (height);
        dialog_button_left.y = startY;
        //按钮1 的设置
        dialog.append(dialog_button_left);
        dialog_button_left.indent = leftIndent;

        //按钮2 的位置尺寸确定
        ListItem dialog_button_right = new RightMenuLabel(this, text_right, font);
        dialog_button_right.width = (this.width / 2) - (this.width / 50) - 2;
        dialog_button_right.height = height;
        dialog_button_right.y = startY;

        //按钮2 的设置
        dialog.append(dialog_button_right);
        // The right button's indent grows by 4 from whatever its constructor set.
        dialog_button_right.indent += 4;

        // As in updateFocus's case 1, a type 1 panel is only flagged as focused, without activate.
        dialog.focused = true;

        // 设置默认显示第一个
        dialog.select(0);

        addItem(dialog);
        return dialog;
    }

    //when focus changed ,should reset all the funcionality components to _nofocus
    public void onFocusChanged() {
        // Works in two passes. The first clears focus on every item, including the nested panel or
        // group under a list panel's focused button. The second gives focus to the first touched
        // item and forwards onFocusChanged to it. If no item is touched, nothing is left focused.
        int size = items.size();

        for (int i = 0; i < size; i++) {
            Widget obj = ((Widget) items.elementAt(i));
            if (obj instanceof SimpleItem) {
                ((SimpleItem) obj).focused = false;
            } else {
                if (obj instanceof ListPanel) {
                    ((ListPanel) obj).focused = false;
                    ListItem button;
                    // Only the focused button's nested panel or group is cleared; one under
                    // another button keeps its flag.
                    if ((button = ((ListPanel) obj).getFocusedItem()) != null) {
                        if (button instanceof PanelItem) {
                            ((PanelItem) button).panel.focused = false;
                        } else if (button instanceof GroupItem) {
                            ((GroupItem) button).group.focused = false;
                        }
                    }
                } else if (obj instanceof GroupItem) {
                    ((GroupItem) obj).group.focused = false;
                }
            }
        }

        for (int i = 0; i < size; i++) {
            Widget obj = ((Widget) items.elementAt(i));

            if (obj.isTouched()) {
                if (obj instanceof SimpleItem) {
                    ((SimpleItem) obj).focused = true;
                }
                if (obj instanceof ListPanel) {
                    ((ListPanel) obj).focused = true;
                }
                if (obj instanceof GroupItem) {
                    ((GroupItem) obj).group.focused = true;
                }
                obj.onFocusChanged();
                // Only the first touched item in list order gets focus, even when items overlap.
                break;
            }
        }
    }

    public void onPointerPressed() {
        // Taps below screenHeight - 25 go to the soft-key strip: with height 320, y 296 is a menu
        // tap and y 295 goes to the items.
        if (GameState.pointerY > (GameState.screenHeight - 25)) {
            onMenuTap();
        } else {
            int size = items.size();

            for (int i = 0; i < size; i++) {
                Widget obj = ((Widget) items.elementAt(i));
                // A SimpleItem checked before the touched one loses focus in this loop;
                // onFocusChanged then clears the rest.
                if (obj instanceof SimpleItem) {
                    ((SimpleItem) obj).focused = false;
                }

                if (obj.isTouched()) {
                    // Clears the old focus, also on later items and list panels.
                    onFocusChanged();
                    if (obj instanceof SimpleItem) {
                        ((SimpleItem) obj).focused = true;
                    }
                    if (obj instanceof ListPanel) {
                        ((ListPanel) obj).focused = true;
                    }
                    Utils.log("-------------------------is in " + obj);
                    // The item's own press handler runs after the focus flags are set.
                    obj.onPointerPressed();
                    break;
                }
            }
        }

    }

    public void onMenuTap() {
        // Hit widths use these fixed texts, not the current menuLabels. With screenWidth 240 and a
        // 48-pixel resume text, the right area starts at x 183 and is 58 wide.
        int leftW = Utils.mainFont.stringWidth("菜单") + 10 + 10;
        int leftH = 30;

        int rightW = Utils.mainFont.stringWidth("返回游戏") + 9 + 1;
        int rightH = 30;
        int rightX = GameState.screenWidth - Utils.mainFont.stringWidth("返回游戏") - 9;
        int rightY = GameState.screenHeight - 25;

        // Both areas start at screenHeight - 25 and are 30 high, 5 pixels more than the label
        // strip.
        if (Utils.inRect(GameState.pointerX, GameState.pointerY, 0, GameState.screenHeight - 25,
                leftW, leftH)) {
            if (!menuLabels[0].equals("")) {
                App.screens[1] = new MenuPopup();
            }
        } else if (Utils.inRect(GameState.pointerX, GameState.pointerY,
                rightX, rightY, rightW, rightH)) {
            if ("返回游戏".equals(menuLabels[1])) {
                App.resumeGame();
            } else {
                this.onBack();
            }
        }
    }

    /**
     * Empty here; reached from the right soft key or tap whenever the right label is not "返回游戏".
     */
    public void onBack() {
    }

    /**
     * Leaves focus alone when any SimpleItem, ListPanel or GroupItem group already has it.
     * Otherwise it focuses the first SimpleItem or ListPanel in list order.
     */
    public final void updateFocus() {
        int size = this.items.size();

        //只能有一个可接受焦点
        boolean hasFocus = false;
        for (int i = 0; i < size; ++i) {
            Widget obj = ((Widget) items.elementAt(i));
            if (obj instanceof SimpleItem) {
                if (((SimpleItem) obj).focused) {
                    hasFocus = true;
                    break;
                }
            } else {
                if (obj instanceof GroupItem) {
                    GroupItem groupItem = ((GroupItem) obj);
                    if (groupItem.group != null && groupItem.group.focused == true) {
                        hasFocus = true;
                        break;
                    }
                } else if (obj instanceof ListPanel) {
                    if (((ListPanel) obj).focused) {
                        hasFocus = true;
                        break;
                    }
                }
            }
        }

        if (!hasFocus) {
            //查找第一个焦点目标，设焦点
            for (int i = 0; i < size; i++) {
                Widget child = (Widget) items.elementAt(i);
                if (child instanceof SimpleItem) {
                    ((SimpleItem) child).focused = true;
                    return;
                }
                if (child instanceof ListPanel) {
                    // Type 0 panels are also activated and type 1 panels only flagged. Any other
                    // type still returns below, so no later item is tried.
                    switch (((ListPanel) child).type) {
                        case 0:
                            ((ListPanel) child).focused = true;
                            ((ListPanel) child).activate();
                            return;

                        case 1:
                            ((ListPanel) child).focused = true;
                            return;

                        default:
                            break;
                    }
                    return;
                }
            }
        } else {
            return;
        }
    }
}
