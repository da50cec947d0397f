/*
 * Positions and sizes the views of one screen from the available width and height, in a single
 * static pass over a map of view wrappers keyed by lowercase view name. After a uniform scaling
 * pass, each statement sets one edge or size of one view. The value comes from a fraction of the
 * area, from a fixed distance multiplied by scale, or from a view placed earlier, so the
 * statements form a chain and their order matters. Many setWidth and setHeight expressions reduce
 * algebraically to the view's current size, which keeps that size while its left or top moves.
 */
package com.talrodex.surveyortoolsfree.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and no fields, so every call recomputes positions from its
 * arguments and the views' current sizes.
 */
public class LS_1 {

    /**
     * Every name looked up must be present in views, because LinkedHashMap.get returns null for a
     * missing key and the following .vw access would then throw NullPointerException. width and
     * height are the pixel bounds the layout fills. scale turns the fixed distances written as
     * 10d, 60d and so on into pixels, so with scale 2 a 60d offset becomes 120. The (int) casts
     * truncate rather than round.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views
            , int width, int height, float scale) {
        //scale-specific code:
        LayoutBuilder.setScaleRate(0.3);
        // Runs before any placement, so the getWidth and getHeight values read below reflect
        // whatever scaling scaleAll applied.
        LayoutBuilder.scaleAll(views);
        //scale-free code:
        views.get("panel1").vw.setLeft((int)(0d));
        views.get("panel1").vw.setWidth((int)(0d + width - (0d)));
        views.get("panel1").vw.setTop((int)(0d));
        views.get("panel1").vw.setHeight((int)(0d + height - (0d)));
        views.get("pnlanim").vw.setLeft((int)(0d));
        views.get("pnlanim").vw.setWidth((int)(0d + width - (0d)));
        views.get("pnlanim").vw.setTop((int)(0d));
        views.get("pnlanim").vw.setHeight((int)(0d + height - (0d)));
        // Centres pnlcenter using its existing size, and getWidth()/2 is integer division: for
        // width 800 and a 301-wide view, left is 400 - 150 = 250.
        views.get("pnlcenter").vw.setLeft((int)((width *0.5d) - views.get("pnlcenter").vw.getWidth() / 2));
        views.get("pnlcenter").vw.setTop((int)((height *0.5d) - views.get("pnlcenter").vw.getHeight() / 2));
        views.get("pnlbackcoords").vw.setLeft((int)((width *0.5d) - views.get("pnlbackcoords").vw.getWidth() / 2));
        // pnlbackcoords is centred horizontally and placed 1% of the height down, 4 pixels for
        // height 480 after truncating 4.8. The height expression on the next line cancels to its
        // current height.
        views.get("pnlbackcoords").vw.setTop((int)((height *0.01d)));
        views.get("pnlbackcoords").vw.setHeight((int)((height *0.01d) + views.get("pnlbackcoords").vw.getHeight() - (height *0.01d)));
        // Right-aligns lbllatval to pnlbackcoords' right edge: with the panel at left 100 and
        // width 600, a 200-wide label gets left 500. The width line then reduces to the label's
        // own width, and its top copies the panel's top.
        views.get("lbllatval").vw.setLeft((int)(views.get("pnlbackcoords").vw.getLeft() + views.get("pnlbackcoords").vw.getWidth() - views.get("lbllatval").vw.getWidth()));
        views.get("lbllatval").vw.setWidth((int)(views.get("pnlbackcoords").vw.getLeft() + views.get("pnlbackcoords").vw.getWidth() - ((views.get("pnlbackcoords").vw.getLeft() + views.get("pnlbackcoords").vw.getWidth() - views.get("lbllatval").vw.getWidth()))));
        views.get("lbllatval").vw.setTop((int)(views.get("pnlbackcoords").vw.getTop()));
        views.get("lbllatval").vw.setHeight((int)(views.get("pnlbackcoords").vw.getTop() + views.get("lbllatval").vw.getHeight() - (views.get("pnlbackcoords").vw.getTop())));
        // lbllonval and lblaltitudeval stack under lbllatval, each top being the previous label's
        // bottom, and share lbllatval's left. Their heights reduce to their current values.
        views.get("lbllonval").vw.setLeft((int)(views.get("lbllatval").vw.getLeft()));
        views.get("lbllonval").vw.setWidth((int)(views.get("lbllatval").vw.getLeft() + views.get("lbllatval").vw.getWidth() - (views.get("lbllatval").vw.getLeft())));
        views.get("lbllonval").vw.setTop((int)(views.get("lbllatval").vw.getTop() + views.get("lbllatval").vw.getHeight()));
        views.get("lbllonval").vw.setHeight((int)(views.get("lbllatval").vw.getTop() + views.get("lbllatval").vw.getHeight() + views.get("lbllonval").vw.getHeight() - ((views.get("lbllatval").vw.getTop() + views.get("lbllatval").vw.getHeight()))));
        views.get("lblaltitudeval").vw.setLeft((int)(views.get("lbllatval").vw.getLeft()));
        views.get("lblaltitudeval").vw.setWidth((int)(views.get("lbllatval").vw.getLeft() + views.get("lblaltitudeval").vw.getWidth() - (views.get("lbllatval").vw.getLeft())));
        views.get("lblaltitudeval").vw.setTop((int)(views.get("lbllonval").vw.getTop() + views.get("lbllonval").vw.getHeight()));
        views.get("lblaltitudeval").vw.setHeight((int)(views.get("lbllonval").vw.getTop() + views.get("lbllonval").vw.getHeight() + views.get("lblaltitudeval").vw.getHeight() - ((views.get("lbllonval").vw.getTop() + views.get("lbllonval").vw.getHeight()))));
        // lblcuraccval fills the row from lblaltitudeval's right edge to pnlbackcoords' right
        // edge. Continuing the example, a 120-wide lblaltitudeval ends at 620, so lblcuraccval
        // gets left 620 and width 700 - 620 = 80. If lblaltitudeval reaches past the panel's right
        // edge, the computed width is zero or negative.
        views.get("lblcuraccval").vw.setLeft((int)(views.get("lblaltitudeval").vw.getLeft() + views.get("lblaltitudeval").vw.getWidth()));
        views.get("lblcuraccval").vw.setWidth((int)(views.get("pnlbackcoords").vw.getLeft() + views.get("pnlbackcoords").vw.getWidth() - ((views.get("lblaltitudeval").vw.getLeft() + views.get("lblaltitudeval").vw.getWidth()))));
        views.get("lblcuraccval").vw.setTop((int)(views.get("lblaltitudeval").vw.getTop()));
        views.get("lblcuraccval").vw.setHeight((int)(views.get("lblaltitudeval").vw.getTop() + views.get("lblaltitudeval").vw.getHeight() - (views.get("lblaltitudeval").vw.getTop())));
        // lbllat, lbllon and lblaltitude form a caption column from pnlbackcoords' left edge to
        // lbllatval's left edge, 400 wide in the example. Each takes the top and height of its
        // row's value label; lblaltitude reads lblcuraccval, which shares lblaltitudeval's top and
        // height.
        views.get("lbllat").vw.setLeft((int)(views.get("pnlbackcoords").vw.getLeft()));
        views.get("lbllat").vw.setWidth((int)(views.get("lbllatval").vw.getLeft() - (views.get("pnlbackcoords").vw.getLeft())));
        views.get("lbllat").vw.setTop((int)(views.get("lbllatval").vw.getTop()));
        views.get("lbllat").vw.setHeight((int)(views.get("lbllatval").vw.getTop() + views.get("lbllatval").vw.getHeight() - (views.get("lbllatval").vw.getTop())));
        views.get("lbllon").vw.setLeft((int)(views.get("pnlbackcoords").vw.getLeft()));
        views.get("lbllon").vw.setWidth((int)(views.get("lbllatval").vw.getLeft() - (views.get("pnlbackcoords").vw.getLeft())));
        views.get("lbllon").vw.setTop((int)(views.get("lbllonval").vw.getTop()));
        views.get("lbllon").vw.setHeight((int)(views.get("lbllonval").vw.getTop() + views.get("lbllonval").vw.getHeight() - (views.get("lbllonval").vw.getTop())));
        views.get("lblaltitude").vw.setLeft((int)(views.get("pnlbackcoords").vw.getLeft()));
        views.get("lblaltitude").vw.setWidth((int)(views.get("lbllatval").vw.getLeft() - (views.get("pnlbackcoords").vw.getLeft())));
        views.get("lblaltitude").vw.setTop((int)(views.get("lblcuraccval").vw.getTop()));
        views.get("lblaltitude").vw.setHeight((int)(views.get("lblcuraccval").vw.getTop() + views.get("lblcuraccval").vw.getHeight() - (views.get("lblcuraccval").vw.getTop())));
        // pnlcompass and pnlcompassadv copy panel1's bounds, so both cover the full area.
        views.get("pnlcompass").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
        views.get("pnlcompass").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (views.get("panel1").vw.getLeft())));
        views.get("pnlcompass").vw.setTop((int)(views.get("panel1").vw.getTop()));
        views.get("pnlcompass").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - (views.get("panel1").vw.getTop())));
        views.get("pnlcompassadv").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
        views.get("pnlcompassadv").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (views.get("panel1").vw.getLeft())));
        views.get("pnlcompassadv").vw.setTop((int)(views.get("panel1").vw.getTop()));
        views.get("pnlcompassadv").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - (views.get("panel1").vw.getTop())));
        // pnlrose is a square as tall as the area and centred in it: for 800 by 480 it is 480 by
        // 480 at left 400 - 240 = 160 and top 0. Its width copies its height and its left uses
        // that height, so the height must be set first.
        views.get("pnlrose").vw.setHeight((int)((1d) * height));
        views.get("pnlrose").vw.setLeft((int)((0.5d) * width - views.get("pnlrose").vw.getHeight() / 2));
        views.get("pnlrose").vw.setWidth(views.get("pnlrose").vw.getHeight());
        views.get("pnlrose").vw.setTop((int)((0.5d) * height - views.get("pnlrose").vw.getHeight() / 2));
        // pnlroseadv is built the same way at 90% of the height: for an 800 by 480 area it is a
        // 432 square at left 184 and top 24.
        views.get("pnlroseadv").vw.setHeight((int)((0.9d) * height));
        views.get("pnlroseadv").vw.setLeft((int)((0.5d) * width - views.get("pnlroseadv").vw.getHeight() / 2));
        views.get("pnlroseadv").vw.setWidth(views.get("pnlroseadv").vw.getHeight());
        views.get("pnlroseadv").vw.setTop((int)((0.5d) * height - views.get("pnlroseadv").vw.getHeight() / 2));
        // pnlneedle matches pnlrose's height, and its width is that height / 9.6, which is 50 for
        // 480. Left and top use pnlrose's width and height but not its left or top. They therefore
        // centre the needle in a frame whose origin is pnlrose's corner: (240 - 25, 240 - 240) =
        // (215, 0).
        views.get("pnlneedle").vw.setHeight(views.get("pnlrose").vw.getHeight());
        views.get("pnlneedle").vw.setWidth((int)((views.get("pnlneedle").vw.getHeight()) / 9.6d));
        views.get("pnlneedle").vw.setLeft((int)((views.get("pnlrose").vw.getWidth()) / 2d - views.get("pnlneedle").vw.getWidth() / 2));
        views.get("pnlneedle").vw.setTop((int)((views.get("pnlrose").vw.getHeight()) / 2d - views.get("pnlneedle").vw.getHeight() / 2));
        // pnlcompass1 and pnlcompass2 fill the strips on either side of pnlrose. In the example
        // the left strip runs from 0 to 160. The right strip starts at 640 and is pnlcompass's
        // right edge minus 640 wide, 800 - 640 = 160. Their tops are not set here.
        views.get("pnlcompass1").vw.setHeight(views.get("pnlrose").vw.getHeight());
        views.get("pnlcompass1").vw.setLeft((int)(0d));
        views.get("pnlcompass1").vw.setWidth((int)(views.get("pnlrose").vw.getLeft() - (0d)));
        views.get("pnlcompass2").vw.setHeight(views.get("pnlrose").vw.getHeight());
        views.get("pnlcompass2").vw.setLeft((int)(views.get("pnlrose").vw.getLeft() + views.get("pnlrose").vw.getWidth()));
        views.get("pnlcompass2").vw.setWidth((int)(views.get("pnlcompass").vw.getLeft() + views.get("pnlcompass").vw.getWidth() - ((views.get("pnlrose").vw.getLeft() + views.get("pnlrose").vw.getWidth()))));
        // These two buttons are pinned 60 and 80 scaled units left of panel1's right edge: 680 and
        // 640 for width 800 and scale 2. Their width expressions cancel to their current widths.
        views.get("btncompassadvfromsimp").vw.setLeft((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale));
        views.get("btncompassadvfromsimp").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale + views.get("btncompassadvfromsimp").vw.getWidth() - ((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale))));
        views.get("btnthfromsimp").vw.setLeft((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale));
        views.get("btnthfromsimp").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale + views.get("btnthfromsimp").vw.getWidth() - ((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale))));
        // pnlcompassadv1 and pnlcompassadv2 flank pnlroseadv the same way and take pnlcompassadv's
        // height. With pnlroseadv spanning 184 to 616 in an 800-wide area, each strip is 184 wide.
        views.get("pnlcompassadv1").vw.setHeight(views.get("pnlcompassadv").vw.getHeight());
        views.get("pnlcompassadv1").vw.setLeft((int)(0d));
        views.get("pnlcompassadv1").vw.setWidth((int)(views.get("pnlroseadv").vw.getLeft() - (0d)));
        views.get("pnlcompassadv2").vw.setHeight(views.get("pnlcompassadv").vw.getHeight());
        views.get("pnlcompassadv2").vw.setLeft((int)(views.get("pnlroseadv").vw.getLeft() + views.get("pnlroseadv").vw.getWidth()));
        views.get("pnlcompassadv2").vw.setWidth((int)(views.get("pnlcompassadv").vw.getLeft() + views.get("pnlcompassadv").vw.getWidth() - ((views.get("pnlroseadv").vw.getLeft() + views.get("pnlroseadv").vw.getWidth()))));
        // Uses the same 60 and 80 unit offsets as the pnlcompass buttons, so these buttons land in
        // the same spots.
        views.get("btncompasssimpfromadv").vw.setLeft((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale));
        views.get("btncompasssimpfromadv").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale + views.get("btncompasssimpfromadv").vw.getWidth() - ((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (60d)*scale))));
        views.get("btnthfromadv").vw.setLeft((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale));
        views.get("btnthfromadv").vw.setWidth((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale + views.get("btnthfromadv").vw.getWidth() - ((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (80d)*scale))));
        // pnlbackazadv is centred vertically on 45% of the height; its left is set further down,
        // after pnlcompadvctr is placed. lblcompazval takes its top and height, and lblcompaz sits
        // directly above with its height cancelling to its own.
        views.get("pnlbackazadv").vw.setTop((int)((0.45d) * height - views.get("pnlbackazadv").vw.getHeight() / 2));
        views.get("lblcompazval").vw.setTop((int)(views.get("pnlbackazadv").vw.getTop()));
        views.get("lblcompazval").vw.setHeight((int)(views.get("pnlbackazadv").vw.getTop() + views.get("pnlbackazadv").vw.getHeight() - (views.get("pnlbackazadv").vw.getTop())));
        views.get("lblcompaz").vw.setTop((int)(views.get("lblcompazval").vw.getTop() - views.get("lblcompaz").vw.getHeight()));
        views.get("lblcompaz").vw.setHeight((int)(views.get("lblcompazval").vw.getTop() - ((views.get("lblcompazval").vw.getTop() - views.get("lblcompaz").vw.getHeight()))));
        // pnlcompadvctr first spans pnlroseadv shifted 4 scaled units left and 1 down. The width
        // and height expressions here reduce to pnlroseadv's size, which the next two lines then
        // assign directly.
        views.get("pnlcompadvctr").vw.setLeft((int)(views.get("pnlroseadv").vw.getLeft() - (4d)*scale));
        views.get("pnlcompadvctr").vw.setWidth((int)(views.get("pnlroseadv").vw.getLeft() + views.get("pnlroseadv").vw.getWidth() - (4d)*scale - ((views.get("pnlroseadv").vw.getLeft() - (4d)*scale))));
        views.get("pnlcompadvctr").vw.setTop((int)(views.get("pnlroseadv").vw.getTop() + (1d)*scale));
        views.get("pnlcompadvctr").vw.setHeight((int)(views.get("pnlroseadv").vw.getTop() + views.get("pnlroseadv").vw.getHeight() + (1d)*scale - ((views.get("pnlroseadv").vw.getTop() + (1d)*scale))));
        views.get("pnlcompadvctr").vw.setHeight(views.get("pnlroseadv").vw.getHeight());
        views.get("pnlcompadvctr").vw.setWidth(views.get("pnlroseadv").vw.getWidth());
        // lblcompadvtri is centred on pnlcompadvctr's midpoint plus 2 scaled units. Its top is 0
        // and its height is 5% of the area, 24 pixels for height 480.
        views.get("lblcompadvtri").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 + (2d)*scale - views.get("lblcompadvtri").vw.getWidth() / 2));
        views.get("lblcompadvtri").vw.setTop((int)((0d)));
        views.get("lblcompadvtri").vw.setHeight((int)((0.05d) * height - (0d)));
        // The value labels, captions and back panels are centred on pnlcompadvctr's horizontal
        // midpoint. With pnlroseadv at 184 and scale 2, pnlcompadvctr's left is 176 and its width
        // is 432, so that midpoint is 176 + 216 = 392.
        views.get("lblcompazval").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("lblcompazval").vw.getWidth() / 2));
        views.get("lblcompmagval").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("lblcompmagval").vw.getWidth() / 2));
        // pnlbackmagadv is centred on 65% of the height, and lblcompmagval takes its top and
        // height. This has to come before lblcompmag is placed, because lblcompmag reads
        // lblcompmagval's top.
        views.get("pnlbackmagadv").vw.setTop((int)((0.65d) * height - views.get("pnlbackmagadv").vw.getHeight() / 2));
        views.get("lblcompmagval").vw.setTop((int)(views.get("pnlbackmagadv").vw.getTop()));
        views.get("lblcompmagval").vw.setHeight((int)(views.get("pnlbackmagadv").vw.getTop() + views.get("pnlbackmagadv").vw.getHeight() - (views.get("pnlbackmagadv").vw.getTop())));
        views.get("pnlbackazadv").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("pnlbackazadv").vw.getWidth() / 2));
        views.get("lblcompaz").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("lblcompaz").vw.getWidth() / 2));
        views.get("lblcompmag").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("lblcompmag").vw.getWidth() / 2));
        views.get("lblcompmag").vw.setTop((int)(views.get("lblcompmagval").vw.getTop() - views.get("lblcompmag").vw.getHeight()));
        views.get("lblcompmag").vw.setHeight((int)(views.get("lblcompmagval").vw.getTop() - ((views.get("lblcompmagval").vw.getTop() - views.get("lblcompmag").vw.getHeight()))));
        views.get("pnlbackmagadv").vw.setLeft((int)(views.get("pnlcompadvctr").vw.getLeft() + views.get("pnlcompadvctr").vw.getWidth() / 2 - views.get("pnlbackmagadv").vw.getWidth() / 2));
        // lblmagacc and lblmagaccval start 1% of the width from the left and stack so that, when
        // their heights match, lblmagaccval's bottom lands on 20% of the height. For height 480
        // and 30-pixel labels, the tops are 96 - 60 = 36 and 66.
        views.get("lblmagacc").vw.setLeft((int)((0.01d) * width));
        views.get("lblmagacc").vw.setWidth((int)((0.01d) * width + views.get("lblmagacc").vw.getWidth() - ((0.01d) * width)));
        views.get("lblmagacc").vw.setTop((int)((0.2d) * height - (2d) * views.get("lblmagacc").vw.getHeight()));
        views.get("lblmagacc").vw.setHeight((int)((0.2d) * height - views.get("lblmagacc").vw.getHeight() - ((0.2d) * height - (2d) * views.get("lblmagacc").vw.getHeight())));
        views.get("lblmagaccval").vw.setLeft((int)(views.get("lblmagacc").vw.getLeft()));
        views.get("lblmagaccval").vw.setWidth((int)(views.get("lblmagacc").vw.getLeft() + views.get("lblmagacc").vw.getWidth() - (views.get("lblmagacc").vw.getLeft())));
        views.get("lblmagaccval").vw.setTop((int)(views.get("lblmagacc").vw.getTop() + views.get("lblmagacc").vw.getHeight()));
        views.get("lblmagaccval").vw.setHeight((int)(views.get("lblmagacc").vw.getTop() + views.get("lblmagacc").vw.getHeight() + views.get("lblmagaccval").vw.getHeight() - ((views.get("lblmagacc").vw.getTop() + views.get("lblmagacc").vw.getHeight()))));
        // pnlsettings fills the area. The controls inside it are placed by fixed scaled offsets
        // rather than fractions of the screen.
        views.get("pnlsettings").vw.setLeft((int)((0d)));
        views.get("pnlsettings").vw.setWidth((int)((1d) * width - (0d)));
        views.get("pnlsettings").vw.setTop((int)((0d)));
        views.get("pnlsettings").vw.setHeight((int)((1d) * height - (0d)));
        // The title sits 10 scaled units from pnlsettings' left and from the top; its width and
        // height lines cancel to the current size.
        views.get("lblsettingstitle").vw.setLeft((int)(views.get("pnlsettings").vw.getLeft() + (10d)*scale));
        views.get("lblsettingstitle").vw.setWidth((int)(views.get("pnlsettings").vw.getLeft() + (10d)*scale + views.get("lblsettingstitle").vw.getWidth() - ((views.get("pnlsettings").vw.getLeft() + (10d)*scale))));
        views.get("lblsettingstitle").vw.setTop((int)((10d)*scale));
        views.get("lblsettingstitle").vw.setHeight((int)((10d)*scale + views.get("lblsettingstitle").vw.getHeight() - (10d)*scale));
        // btnsetclose is anchored 10 scaled units inside pnlsettings' bottom-right corner. For 800
        // by 480, scale 1 and an 80 by 40 button, its left is 710 and its top is 430.
        views.get("btnsetclose").vw.setLeft((int)(views.get("pnlsettings").vw.getLeft() + views.get("pnlsettings").vw.getWidth() - (10d)*scale - views.get("btnsetclose").vw.getWidth()));
        views.get("btnsetclose").vw.setWidth((int)(views.get("pnlsettings").vw.getLeft() + views.get("pnlsettings").vw.getWidth() - (10d)*scale - (views.get("pnlsettings").vw.getLeft() + views.get("pnlsettings").vw.getWidth() - (10d)*scale - views.get("btnsetclose").vw.getWidth())));
        views.get("btnsetclose").vw.setTop((int)(views.get("pnlsettings").vw.getTop() + views.get("pnlsettings").vw.getHeight() - (10d)*scale - views.get("btnsetclose").vw.getHeight()));
        views.get("btnsetclose").vw.setHeight((int)(views.get("pnlsettings").vw.getTop() + views.get("pnlsettings").vw.getHeight() - (10d)*scale - (views.get("pnlsettings").vw.getTop() + views.get("pnlsettings").vw.getHeight() - (10d)*scale - views.get("btnsetclose").vw.getHeight())));
        // pnlsetunitstxt sits at 10 and 40 scaled units with its size unchanged. Its left edge is
        // the reference for lblsetunits and pnlcalib, so it must be placed before them.
        views.get("pnlsetunitstxt").vw.setLeft((int)((10d)*scale));
        views.get("pnlsetunitstxt").vw.setWidth((int)(views.get("pnlsetunitstxt").vw.getWidth() + (10d)*scale - ((10d)*scale)));
        views.get("pnlsetunitstxt").vw.setTop((int)((40d)*scale));
        views.get("pnlsetunitstxt").vw.setHeight((int)((40d)*scale + views.get("pnlsetunitstxt").vw.getHeight() - (40d)*scale));
        views.get("lblsetunits").vw.setLeft((int)(views.get("pnlsetunitstxt").vw.getLeft()));
        views.get("lblsetunits").vw.setWidth((int)(views.get("pnlsetunitstxt").vw.getLeft() + views.get("lblsetunits").vw.getWidth() - (views.get("pnlsetunitstxt").vw.getLeft())));
        views.get("lblsetunits").vw.setTop((int)((20d)*scale));
        views.get("lblsetunits").vw.setHeight((int)((20d)*scale + views.get("lblsetunits").vw.getHeight() - (20d)*scale));
        // radiobuttonm is right-aligned 10 scaled units inside pnlsetunitstxt's right edge, and
        // radiobuttonft sits flush to its left, so the pair grows leftward. The width lines cancel
        // to each button's current width.
        views.get("radiobuttonm").vw.setLeft((int)(views.get("pnlsetunitstxt").vw.getLeft() + views.get("pnlsetunitstxt").vw.getWidth() - views.get("radiobuttonm").vw.getWidth() - (10d)*scale));
        views.get("radiobuttonm").vw.setWidth((int)(views.get("pnlsetunitstxt").vw.getLeft() + views.get("pnlsetunitstxt").vw.getWidth() - (10d)*scale - (views.get("pnlsetunitstxt").vw.getLeft() + views.get("pnlsetunitstxt").vw.getWidth() - views.get("radiobuttonm").vw.getWidth() - (10d)*scale)));
        views.get("radiobuttonft").vw.setLeft((int)(views.get("radiobuttonm").vw.getLeft() - views.get("radiobuttonft").vw.getWidth()));
        views.get("radiobuttonft").vw.setWidth((int)(views.get("radiobuttonm").vw.getLeft() - (views.get("radiobuttonm").vw.getLeft() - views.get("radiobuttonft").vw.getWidth())));
        // pnlcalib copies pnlsetunitstxt's left and width and sits 90 scaled units down, so it
        // must follow pnlsetunitstxt.
        views.get("pnlcalib").vw.setLeft((int)(views.get("pnlsetunitstxt").vw.getLeft()));
        views.get("pnlcalib").vw.setWidth((int)(views.get("pnlsetunitstxt").vw.getLeft() + views.get("pnlsetunitstxt").vw.getWidth() - (views.get("pnlsetunitstxt").vw.getLeft())));
        views.get("pnlcalib").vw.setTop((int)((90d)*scale));
        views.get("pnlcalib").vw.setHeight((int)((90d)*scale + views.get("pnlcalib").vw.getHeight() - (90d)*scale));
        views.get("lblcalibtxt").vw.setLeft((int)(views.get("pnlcalib").vw.getLeft()));
        views.get("lblcalibtxt").vw.setWidth((int)(views.get("pnlcalib").vw.getLeft() + views.get("lblcalibtxt").vw.getWidth() - (views.get("pnlcalib").vw.getLeft())));
        views.get("lblcalibtxt").vw.setTop((int)((20d)*scale));
        views.get("lblcalibtxt").vw.setHeight((int)((20d)*scale + views.get("lblcalibtxt").vw.getHeight() - (20d)*scale));
        // radiobuttonsun, radiobuttonmoon and radiobuttonshad chain right to left from 10 scaled
        // units inside pnlcalib's right edge. Each button's left edge becomes the right edge of
        // the next.
        views.get("radiobuttonsun").vw.setLeft((int)(views.get("pnlcalib").vw.getLeft() + views.get("pnlcalib").vw.getWidth() - views.get("radiobuttonsun").vw.getWidth() - (10d)*scale));
        views.get("radiobuttonsun").vw.setWidth((int)(views.get("pnlcalib").vw.getLeft() + views.get("pnlcalib").vw.getWidth() - (10d)*scale - (views.get("pnlcalib").vw.getLeft() + views.get("pnlcalib").vw.getWidth() - views.get("radiobuttonsun").vw.getWidth() - (10d)*scale)));
        views.get("radiobuttonmoon").vw.setLeft((int)(views.get("radiobuttonsun").vw.getLeft() - views.get("radiobuttonmoon").vw.getWidth()));
        views.get("radiobuttonmoon").vw.setWidth((int)(views.get("radiobuttonsun").vw.getLeft() - (views.get("radiobuttonsun").vw.getLeft() - views.get("radiobuttonmoon").vw.getWidth())));
        views.get("radiobuttonshad").vw.setLeft((int)(views.get("radiobuttonmoon").vw.getLeft() - views.get("radiobuttonshad").vw.getWidth()));
        views.get("radiobuttonshad").vw.setWidth((int)(views.get("radiobuttonmoon").vw.getLeft() - (views.get("radiobuttonmoon").vw.getLeft() - views.get("radiobuttonshad").vw.getWidth())));
        // lbldirtypetxt is centred on 45% of the width, directly below pnlbackcoords, so
        // pnlbackcoords' final top and height must already be set. lbldirtypeval follows
        // immediately to its right on the same row.
        views.get("lbldirtypetxt").vw.setLeft((int)((0.45d) * width - views.get("lbldirtypetxt").vw.getWidth() / 2));
        views.get("lbldirtypetxt").vw.setTop((int)(views.get("pnlbackcoords").vw.getTop() + views.get("pnlbackcoords").vw.getHeight()));
        views.get("lbldirtypetxt").vw.setHeight((int)(views.get("pnlbackcoords").vw.getTop() + views.get("pnlbackcoords").vw.getHeight() + views.get("lbldirtypetxt").vw.getHeight() - ((views.get("pnlbackcoords").vw.getTop() + views.get("pnlbackcoords").vw.getHeight()))));
        views.get("lbldirtypeval").vw.setLeft((int)(views.get("lbldirtypetxt").vw.getLeft() + views.get("lbldirtypetxt").vw.getWidth()));
        views.get("lbldirtypeval").vw.setWidth((int)(views.get("lbldirtypetxt").vw.getLeft() + views.get("lbldirtypetxt").vw.getWidth() + views.get("lbldirtypeval").vw.getWidth() - ((views.get("lbldirtypetxt").vw.getLeft() + views.get("lbldirtypetxt").vw.getWidth()))));
        views.get("lbldirtypeval").vw.setTop((int)(views.get("lbldirtypetxt").vw.getTop()));
        views.get("lbldirtypeval").vw.setHeight((int)(views.get("lbldirtypetxt").vw.getTop() + views.get("lbldirtypetxt").vw.getHeight() - (views.get("lbldirtypetxt").vw.getTop())));
        // pnldatetime is 5 scaled units from the left and top-aligned with lbldirtypetxt, so it
        // must come after that label.
        views.get("pnldatetime").vw.setLeft((int)((5d)*scale));
        views.get("pnldatetime").vw.setWidth((int)((5d)*scale + views.get("pnldatetime").vw.getWidth() - (5d)*scale));
        views.get("pnldatetime").vw.setTop((int)(views.get("lbldirtypetxt").vw.getTop()));
        views.get("pnldatetime").vw.setHeight((int)(views.get("lbldirtypetxt").vw.getTop() + views.get("pnldatetime").vw.getHeight() - (views.get("lbldirtypetxt").vw.getTop())));
        // pnltiltmain's left edge is at 20% of the width and pnlelevmain's right edge at 80%, both
        // centred vertically. Each caption label spans its panel's width and sits directly above
        // it.
        views.get("pnltiltmain").vw.setLeft((int)((0.2d) * width));
        views.get("pnltiltmain").vw.setWidth((int)((0.2d) * width + views.get("pnltiltmain").vw.getWidth() - ((0.2d) * width)));
        views.get("pnltiltmain").vw.setTop((int)((0.5d) * height - views.get("pnltiltmain").vw.getHeight() / 2));
        views.get("lbltilttxt").vw.setLeft((int)(views.get("pnltiltmain").vw.getLeft()));
        views.get("lbltilttxt").vw.setWidth((int)(views.get("pnltiltmain").vw.getLeft() + views.get("pnltiltmain").vw.getWidth() - (views.get("pnltiltmain").vw.getLeft())));
        views.get("lbltilttxt").vw.setTop((int)(views.get("pnltiltmain").vw.getTop() - views.get("lbltilttxt").vw.getHeight()));
        views.get("lbltilttxt").vw.setHeight((int)(views.get("pnltiltmain").vw.getTop() - ((views.get("pnltiltmain").vw.getTop() - views.get("lbltilttxt").vw.getHeight()))));
        views.get("pnlelevmain").vw.setLeft((int)((0.8d) * width - views.get("pnlelevmain").vw.getWidth()));
        views.get("pnlelevmain").vw.setWidth((int)((0.8d) * width - ((0.8d) * width - views.get("pnlelevmain").vw.getWidth())));
        views.get("pnlelevmain").vw.setTop((int)((0.5d) * height - views.get("pnlelevmain").vw.getHeight() / 2));
        views.get("lblelevtxt").vw.setLeft((int)(views.get("pnlelevmain").vw.getLeft()));
        views.get("lblelevtxt").vw.setWidth((int)(views.get("pnlelevmain").vw.getLeft() + views.get("pnlelevmain").vw.getWidth() - (views.get("pnlelevmain").vw.getLeft())));
        views.get("lblelevtxt").vw.setTop((int)(views.get("pnlelevmain").vw.getTop() - views.get("lblelevtxt").vw.getHeight()));
        views.get("lblelevtxt").vw.setHeight((int)(views.get("pnlelevmain").vw.getTop() - ((views.get("pnlelevmain").vw.getTop() - views.get("lblelevtxt").vw.getHeight()))));
        views.get("pnlazmain").vw.setLeft((int)((0.5d) * width - views.get("pnlazmain").vw.getWidth() / 2));
        // pnlazmain is centred horizontally with its bottom 50 scaled units above the area's
        // bottom. For height 480, scale 1.5 and a 100-high panel, its top is 480 - 75 - 100 = 305,
        // and lblaztxt sits directly above at 305 minus its own height.
        views.get("pnlazmain").vw.setTop((int)((1d) * height - (50d)*scale - views.get("pnlazmain").vw.getHeight()));
        views.get("pnlazmain").vw.setHeight((int)((1d) * height - (50d)*scale - ((1d) * height - (50d)*scale - views.get("pnlazmain").vw.getHeight())));
        views.get("lblaztxt").vw.setLeft((int)(views.get("pnlazmain").vw.getLeft()));
        views.get("lblaztxt").vw.setWidth((int)(views.get("pnlazmain").vw.getLeft() + views.get("pnlazmain").vw.getWidth() - (views.get("pnlazmain").vw.getLeft())));
        views.get("lblaztxt").vw.setTop((int)(views.get("pnlazmain").vw.getTop() - views.get("lblaztxt").vw.getHeight()));
        views.get("lblaztxt").vw.setHeight((int)(views.get("pnlazmain").vw.getTop() - ((views.get("pnlazmain").vw.getTop() - views.get("lblaztxt").vw.getHeight()))));
    }
}
