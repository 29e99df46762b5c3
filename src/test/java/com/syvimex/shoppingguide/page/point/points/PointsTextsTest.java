/*
 * Formats PointsTexts.shareRewardText with 25 and checks that the number lands inside the share
 * reward sentence.
 */
package com.syvimex.shoppingguide.page.point.points;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PointsTextsTest {

    @Test
    public void shareRewardTextTakesThePointsPerShare() {
        String text = String.format(PointsTexts.shareRewardText, 25);
        assertTrue(text.contains("每成功分享一次，您可获得 25 积分"));
    }
}
