/*
 * Feeds the home data parser a page built module by module, then checks which view type each
 * module becomes. It also checks that the block adapter renders each type with the expected view
 * component and shows its data as text. module appends an element to the elements array and, when
 * a view type is given, adds that type to expected; a null marks a module that must produce no
 * row. The tests rely on rows coming out in module order. JUnit builds a new instance per test, so
 * both lists start empty in each test.
 */
package com.zennonix.fresh.tob.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeDataTool;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The home data's module kinds and the block library's view types they render as. */
@RunWith(RobolectricTestRunner.class)
public class BlockLibraryTest extends HomeTestSupport {

    private final JSONArray elements = new JSONArray();
    private final List<Integer> expected = new ArrayList<>();

    private void module(Integer viewType, String name, String props) throws Exception {
        elements.put(new JSONObject().put("name", name).put("pluginProps", new JSONObject(props)));
        if (viewType != null) {
            expected.add(viewType);
        }
    }

    /**
     * Builds n image-and-link entries in org.json's lenient syntax, with unquoted keys and single
     * quotes. For n = 2 it yields two entries, with img_url /img/1.png and /img/2.png.
     */
    private static String items(int n) {
        StringBuilder list = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            list.append(i > 1 ? "," : "").append("{name:'蔬菜").append(i).append("',img_url:'/img/").append(i)
                    .append(".png',img_width:750,img_height:320,link:'cateSearch:").append(i).append("'}");
        }
        return list + "]";
    }

    /**
     * A single good, reused by the goods modules and by every seckill module.
     */
    private static final String GOODS = "[{sku_id:'1001',name:'上海青',pic:'/img/g.png',sale_price:3.5,price:4,stock:9,num:0,"
            + "limit_num:0,panic:false,shelves_status:1,label_list:['新鲜'],link:'skuDetail:1001'}]";
    /**
     * One coupon of each type: type 1 with a full-reduction rule of 10 off 100, and type 2 with a
     * fall of 5.
     */
    private static final String COUPONS = "[{id:1,type:1,num:10,receivedCount:5,title:'满100减10',couponFull:{price:10,fullPrice:100}},"
            + "{id:3,type:2,num:10,receivedCount:0,title:'直降5元',couponFall:{price:5}}]";

    /**
     * The sale window runs from 2024 to 2099, with the current time inside it; only the status
     * differs between calls.
     */
    private static String seckill(String status) {
        return "{seckillTime:['2024-01-01 08:00:00','2099-01-01 22:00:00'],seckillStatus:'" + status
                + "',currentTime:'2024-01-01 09:00:00',list:" + GOODS + "}";
    }

    private List<PUAssemblyFirstHierarchyModel> allKinds() throws Exception {
        // A background module sets a colour and yields no row.
        module(null, "lbp-background", "{backgroundColor:'rgba(40,120,255,1)'}");
        // Slide type 1 maps to 803 and slide type 2 to 903.
        module(803, "lbp-slide", "{type:1,list:" + items(2) + "}");
        module(903, "lbp-slide", "{type:2,list:" + items(3) + "}");
        // Type, scrolling and item count pick the navigation view type. Type 1 scrolling gives 986
        // with 5 items and 987 with 6, and non-scrolling gives 987. Type 2 gives 983, 984 and 984
        // in the same cases.
        module(986, "lbp-navigation", "{type:1,is_scroll:1,list:" + items(5) + "}");
        module(987, "lbp-navigation", "{type:1,is_scroll:1,list:" + items(6) + "}");
        module(987, "lbp-navigation", "{type:1,is_scroll:0,list:" + items(3) + "}");
        module(983, "lbp-navigation", "{type:2,is_scroll:1,list:" + items(5) + "}");
        module(984, "lbp-navigation", "{type:2,is_scroll:1,list:" + items(6) + "}");
        module(984, "lbp-navigation", "{type:2,is_scroll:0,list:" + items(8) + "}");
        // Goods types 1 to 5 map to these view types in order; for example, type 3 maps to 939.
        int[] goods = {940, 938, 939, 936, 937};
        for (int type = 1; type <= 5; type++) {
            module(goods[type - 1], "lbp-goods", "{type:" + type + ",icon:3,list:" + GOODS + "}");
        }
        // Image type t with t items maps to 949 + t, so type 3 gives 952.
        for (int type = 1; type <= 5; type++) {
            module(949 + type, "lbp-image", "{type:" + type + ",list:" + items(type) + "}");
        }
        module(967, "lbp-notice", "{text:'每日22:00前下单'}");
        module(962, "lbp-coupon", "{is_scroll:1,list:" + COUPONS + "}");
        module(963, "lbp-coupon", "{is_scroll:0,list:" + COUPONS + "}");
        // A coupon module with an empty list yields no row.
        module(null, "lbp-coupon", "{is_scroll:0,list:[]}");
        // Seckill statuses 2 and 1 each give a row of type 923, while statuses 0 and 3 give none.
        module(923, "lbp-seckill", seckill("2"));
        module(923, "lbp-seckill", seckill("1"));
        module(null, "lbp-seckill", seckill("0"));
        module(null, "lbp-seckill", seckill("3"));
        module(907, "lbp-blank", "{sider:12}");
        module(988, "lbp-title", "{type:1,wordBgColor:'#FFFFFF',wordName:'今日推荐',wordColor:'#333333',linkName:'更多',"
                + "linkColor:'#999999',link:'cateSearch:1'}");
        module(999, "lbp-hotarea", "{list:[{img_url:'/img/h.png',img_width:750,img_height:400,location:[{redirect:"
                + "{link:'couponList',name:'领券'},width:200,height:100,top:10,left:20}]}]}");
        // An unknown module name yields no row.
        module(null, "lbp-unknown", "{}");
        // The elements are wrapped in one page object inside an array, and that wrapped form is
        // what is handed to the parser.
        return BHomeDataTool.analysisData(new JSONArray().put(new JSONObject().put("elements", elements)), 1,
                RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachModuleKindMapsToItsViewType() throws Exception {
        List<Integer> got = new ArrayList<>();
        for (PUAssemblyFirstHierarchyModel model : allKinds()) {
            got.add(model.viewType);
        }
        assertEquals(expected, got);
    }

    @Test
    public void eachViewTypeRendersItsComponentWithItsData() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        List<PUAssemblyFirstHierarchyModel> models = allKinds();
        models.remove(0); // 803 is the home's own banner (item_home_banner_b)
        PUAssemblyAdapter adapter = new PUAssemblyAdapter(models, (code, data) -> { });
        // Holds one component class per remaining model, in module order. The length check keeps
        // this table and allKinds in step.
        String[] component = {"PUViewHorizontalScrollColumnThreeRoundPics", "PUViewNavImageTextStaticFourFour",
                "PUViewNavImageTextScrollFourFour", "PUViewNavImageTextScrollFourFour", "PUViewNavTextStatic",
                "PUViewNavTextScroll", "PUViewNavTextScroll", "PUViewWrapVerticalGoodsRoundBig",
                "PUViewWrapVerticalGoodsRoundDetailList", "PUViewWrapVerticalGoodsRoundOneRowTwo",
                "PUViewWrapVerticalGoodsRoundOneRowThree", "PUViewWrapHorizontalScrollGoodsRound", "PUViewWrapImagesBigRound",
                "PUViewWrapImagesOneRowTwoRound", "PUViewWrapImagesOneRowThreeRound", "PUViewWrapImagesOneRowFourRound",
                "PUViewWrapImagesOneRowFiveRound", "PUViewNoticeRound", "PUViewWrapVerticalRoundCoupons",
                "PUViewHorizontalRoundCoupons", "PUViewWrapVerticalSeckillHorScrollRound", "PUViewWrapVerticalSeckillHorScrollRound",
                "PUViewBlank", "PUViewTitleRound", "PUViewWrapHot"};
        assertEquals(component.length, models.size());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // Each holder is created for its own view type and then bound. It is measured with
            // unspecified specs so its views lay out before their texts are collected.
            PUAssemblyViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            assertEquals(component[i], holder.f_ViewRefresh.getClass().getSimpleName());
            adapter.onBindViewHolder(holder, i);
            holder.itemView.measure(0, 0);
            texts.addAll(texts(holder.itemView));
        }
        // Spot checks: the notice, the title, its link name with an arrow appended, both coupon
        // titles, and the threshold text built from fullPrice 100.
        for (String shown : new String[]{"每日22:00前下单", "今日推荐", "更多 ❯", "满100减10", "直降5元", "满100元使用"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    @Test
    public void aRowReboundToABlockWithAnEmptyListShowsNoItems() throws Exception {
        // Two pairs share a view type, and the second module of each pair has an empty list.
        module(986, "lbp-navigation", "{type:1,is_scroll:1,list:" + items(5) + "}");
        module(986, "lbp-navigation", "{type:1,is_scroll:1,list:[]}");
        module(903, "lbp-slide", "{type:2,list:" + items(3) + "}");
        module(903, "lbp-slide", "{type:2,list:[]}");
        List<PUAssemblyFirstHierarchyModel> models = BHomeDataTool.analysisData(
                new JSONArray().put(new JSONObject().put("elements", elements)), 1, RuntimeEnvironment.getApplication());
        assertEquals(4, models.size());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        PUAssemblyAdapter adapter = new PUAssemblyAdapter(models, (code, data) -> { });
        // i steps by 2 over the pairs, so expected.get(i) is 986 first and then 903.
        for (int i = 0; i < models.size(); i += 2) {
            assertEquals(expected.get(i), (Integer) models.get(i).viewType);
            assertEquals(models.get(i).viewType, models.get(i + 1).viewType);
            PUAssemblyViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // The block's inner RecyclerView first shows as many items as the model's secondDatas.
            // Binding the empty model to the same holder must then clear those items instead of
            // keeping the old ones.
            RecyclerView shown = find(holder.itemView, RecyclerView.class);
            assertEquals(models.get(i).secondDatas.size(), shown.getAdapter().getItemCount());
            adapter.onBindViewHolder(holder, i + 1); // the row is recycled for the empty block
            assertEquals(0, shown.getAdapter().getItemCount());
        }
    }
}
