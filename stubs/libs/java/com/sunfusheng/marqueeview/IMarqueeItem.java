// Stand-in for the unserved MarqueeView library: an item that gives its own marquee text (other
// items are shown by toString()).
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
