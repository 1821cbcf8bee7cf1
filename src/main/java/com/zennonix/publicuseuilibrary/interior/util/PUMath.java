package com.zennonix.publicuseuilibrary.interior.util;

/**
 * 用于数学相关的对应组件布局对接处理
 */
public class PUMath {

    /**
     * 获取单个view帖在屏幕上之前，对该View的宽高被屏幕给缩放了的情况处理
     *
     * @param referWidth  以某视图作为参考 该视图的宽
     * @param referHeight 以某视图作为参考 该视图的高
     * @return Integer 某视图按比例放大后的高
     */
    public static int getViewHeightReferScreenWidth(float referWidth, float referHeight) {
        // Scales the reference height by screenWidth / referWidth, e.g. width 1080, refer 750x300
        // gives round(1.44 * 300) = 432.
        return Math.round(PUScreenSingleton.getInstance().width / referWidth * referHeight);
    }

    /**
     * 获取N个view平分屏幕视图时每个view的宽
     *
     * @param columns 列数
     * @return float 单个view的宽度
     */
    public static float getAverageScreen(int columns) {

        // Float division: columns 0 gives Infinity, not an exception.
        float ultimateWidth = PUScreenSingleton.getInstance().width / columns;

        return ultimateWidth;
    }

    /**
     * 将原元素的宽作为参考，以此视图作为参考,为了该视图显示不被缩放处理的情况处理
     *
     * @param referWidth    以某一个view布局的宽度作为参考
     * @param referHeight   以某一个view布局的高度作为参考
     * @param specifyWidth  该View真实宽度
     * @return Integer 该view真实的高度
     */
    public static int getViewHeightReferSpecifyWidth(float specifyWidth, float referWidth, float referHeight) {
        return Math.round(specifyWidth / referWidth * referHeight);
    }


    /**
     * dp 利用设备信息在代码中转化为px
     * @param dp dp值
     * @return px值
     */
    public static int dpToPixel(int dp) {
        // Density must be set on PUScreenSingleton first; at its default 0 every result is 0. E.g.
        // density 3 turns 5dp into 15px.
        return Math.round(dp * PUScreenSingleton.getInstance().density);
    }

    /**
     * sp 利用设备信息在代码中转化为px
     * @param sp sp值
     * @return px值
     */
    public static int spToPixel(int sp) {
        return Math.round(sp * PUScreenSingleton.getInstance().scaledDensity);
    }

    /**
     * 平均计算并且生成
     * 在一个固定布局下，宽度可以用屏幕宽、间距数量、留有余量 三要素来计算
     * 比如将一个屏幕宽作为参考，以此进行多个布局平均分布，但是有留有多少边界进行左右测留白等
     */
    public static int getAverageViewWidth(int blocksNum,float middleContainCount, float rightAndLeft){
        // rightAndLeft is the total of both side margins. E.g. width 1080, 3 blocks, gap 20,
        // margins 40 gives floor((1080 - 40 - 40) / 3) = 333.
        float containWidth = middleContainCount * (blocksNum - 1);
        return (int)Math.floor((PUScreenSingleton.getInstance().width - containWidth
                - rightAndLeft) / blocksNum);
    }

    /**
     * 平均计算并且生成
     * 在一个固定布局下，宽度可以用屏幕宽、间距数量
     * 比如将一个屏幕宽作为参考，以此进行多个布局平均分布，没有留多的边界
     */
   public static int getAverageViewWidth(int blocksNum,float middleContainCount){
       float containWidth = middleContainCount * (blocksNum - 1);
       return (int)Math.floor((PUScreenSingleton.getInstance().width - containWidth) / blocksNum);
   }
}
