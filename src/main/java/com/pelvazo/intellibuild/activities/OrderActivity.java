package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.OrderList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.ArrayList;

/**
 * Lists the acting user's orders from the local Order table. The order-placed notification names
 * one order with the "projectId" and "orderNumber" extras, and then only that order is listed. A
 * tap opens the order's project on its orders page.
 */
public class OrderActivity extends BaseIntellibuildNavDrawerActivity {

  private final ArrayList<Order> mOrders = new ArrayList<>();

  @Override
  protected boolean hasHamburgerMenu() {
    return true;
  }

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_order;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String projectId = getIntent().getStringExtra("projectId");
    String orderNumber = getIntent().getStringExtra("orderNumber");
    boolean oneOrder = IntellibuildUtils.isNotNullOrBlank(orderNumber);
    OrderList orders = oneOrder
        ? new OrderFactory().PopulateByLikeOrderNumber(orderNumber)
        : new OrderFactory().getUserOrders(intellibuildApp.app().getActingAsUser().getId());
    ArrayList<String> orderNumbers = new ArrayList<>();
    for (Order order : orders) {
      RequestForQuote rfq = rfqOf(order);
      if (!oneOrder || orderNumber.equals(order.getOrderNumber()) && (projectId == null || rfq != null && projectId.equals(rfq.getProjectId()))) {
        mOrders.add(order);
        orderNumbers.add(order.getOrderNumber());
      }
    }

    ListView list = (ListView) findViewById(R.id.order_list);
    list.setEmptyView(findViewById(R.id.order_empty));
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orderNumbers));
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RequestForQuote rfq = rfqOf(mOrders.get(position));
        if (rfq != null) {
          Intent intent = new Intent(OrderActivity.this, ProjectDetailActivity.class);
          intent.putExtra("project_id", rfq.getProjectId());
          startActivity(intent);
        }
      }
    });
  }

  /** An order placed on a quote names its request for quote through the quote. */
  private static RequestForQuote rfqOf(Order order) {
    return order.getRFQ() != null || order.getQuote() == null ? order.getRFQ() : order.getQuote().getRFQ();
  }
}
