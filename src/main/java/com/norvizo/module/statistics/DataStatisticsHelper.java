/*
 * Holds one class-level lookup table that maps each statistics item name to an AgentSales entry.
 * Each entry lists its breakdown categories and where each one navigates. Every top-level entry
 * gets a name through setName that repeats its map key, plus a list of child AgentSales. Each
 * child is built from a label, a route path, a parameter map and null. Callers look an entry up by
 * key and use a child's route and parameters to open the matching list. No code in this class
 * changes the table once static initialization has filled it.
 */
package com.norvizo.module.statistics;

import com.norvizo.models.AgentSales;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All content is the static map, so the table is read through the class and needs no instance.
 */
public class DataStatisticsHelper {

    // 统计项名称 -> 各分类对应的列表路由及筛选参数
    public static final Map<String, AgentSales> agentSaleConfig = new HashMap<String, AgentSales>(){
        {
            // Each entry is an anonymous AgentSales subclass whose initializer sets the name and
            // child list. The setName argument repeats the map key, so renaming an item means
            // changing both strings together.
            put("收房", new AgentSales(){
                {
                    setName("收房");
                    // The children are an ArrayList filled in an initializer block, so the order
                    // of the add calls is the order the categories appear in the list.
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // Map values are autoboxed, so position is stored as an Integer and
                            // IsHquality as a Boolean. A consumer reading them must cast to those
                            // types. Here 售 and 租 share the route and differ only in position, 0
                            // versus 1.
                            add(new AgentSales("售", "/uagent/myHouse", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                    // The 优质房 entry uses the same route and the same positions
                                    // with IsHquality true. This flag alone tells the two lists
                                    // apart.
                                    put("IsHquality", false);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myHouse", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                    put("IsHquality", false);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("收客", new AgentSales(){
                {
                    setName("收客");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // 收客 uses three positions on /uagent/customer: 0 for 新, 1 for 售 and 2
                            // for 租.
                            add(new AgentSales("新", "/uagent/customer", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/customer", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/customer", new HashMap<String, Object>() {
                                {
                                    put("position", 2);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("预约", new AgentSales(){
                {
                    setName("预约");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // In both 预约 and 带看, the 新 child goes to /uagent/myReport and differs
                            // only by its status string. Their 售 and 租 children go to
                            // /uagent/myLooking instead and are selected by type and isBook rather
                            // than by position.
                            add(new AgentSales("新", "/uagent/myReport", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                    put("status", "已报备");
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/myLooking", new HashMap<String, Object>() {
                                {
                                    // The type value repeats the child's own label, 售 here and 租
                                    // in the next child.
                                    put("type", "售");
                                    // isBook is true for 预约 and false for 带看 on the same route, so
                                    // this flag separates the two.
                                    put("isBook", true);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myLooking", new HashMap<String, Object>() {
                                {
                                    put("type", "租");
                                    put("isBook", true);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("带看", new AgentSales(){
                {
                    setName("带看");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("新", "/uagent/myReport", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                    // Same route and position as the 预约 新 child; only this status
                                    // value differs.
                                    put("status", "带看成功");
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/myLooking", new HashMap<String, Object>() {
                                {
                                    put("type", "售");
                                    // Unlike 预约, the 带看 售 and 租 children also pass a status of 已完成
                                    // alongside isBook false.
                                    put("status", "已完成");
                                    put("isBook", false);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myLooking", new HashMap<String, Object>() {
                                {
                                    put("type", "租");
                                    put("status", "已完成");
                                    put("isBook", false);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("房源跟进", new AgentSales(){
                {
                    setName("房源跟进");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // 房源跟进 and 客源跟进 both route to /uagent/myfollowUp. This entry uses
                            // positions 0 to 2 and the customer one uses 3 to 5, giving the route
                            // six distinct position values. Changing either set must keep them
                            // from overlapping.
                            add(new AgentSales("新", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    put("position", 2);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("客源跟进", new AgentSales(){
                {
                    setName("客源跟进");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("新", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    // Positions continue from 3 because 房源跟进 already takes 0 to 2
                                    // on this route.
                                    put("position", 3);
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    put("position", 4);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myfollowUp", new HashMap<String, Object>() {
                                {
                                    put("position", 5);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("独家", new AgentSales(){
                {
                    setName("独家");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // 独家, 速销房, 钥匙 and 房勘 all follow the same two-child pattern, each on
                            // its own route: 售 at position 0 and 租 at position 1.
                            add(new AgentSales("售", "/uagent/myExclusive", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myExclusive", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("优质房", new AgentSales(){
                {
                    setName("优质房");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("售", "/uagent/myHouse", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                    // Same route and positions as the 收房 entry, with IsHquality
                                    // set to true.
                                    put("IsHquality", true);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myHouse", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                    put("IsHquality", true);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("速销房", new AgentSales(){
                {
                    setName("速销房");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("售", "/uagent/mySoShop", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/mySoShop", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("钥匙", new AgentSales(){
                {
                    setName("钥匙");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("售", "/uagent/myKey", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myKey", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("房勘", new AgentSales(){
                {
                    setName("房勘");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            add(new AgentSales("售", "/uagent/myProspecting", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/myProspecting", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

            put("签单", new AgentSales(){
                {
                    setName("签单");
                    List<AgentSales> items = new ArrayList<AgentSales>() {
                        {
                            // 签单 is the only entry with four children: 新, 售, 租 and 贷 at positions
                            // 0 to 3. Its route keeps the capital M as written, unlike the other
                            // paths.
                            add(new AgentSales("新", "/uagent/MyCompact", new HashMap<String, Object>() {
                                {
                                    put("position", 0);
                                }
                            }, null));

                            add(new AgentSales("售", "/uagent/MyCompact", new HashMap<String, Object>() {
                                {
                                    put("position", 1);
                                }
                            }, null));

                            add(new AgentSales("租", "/uagent/MyCompact", new HashMap<String, Object>() {
                                {
                                    put("position", 2);
                                }
                            }, null));

                            add(new AgentSales("贷", "/uagent/MyCompact", new HashMap<String, Object>() {
                                {
                                    put("position", 3);
                                }
                            }, null));
                        }
                    };
                    setItems(items);
                }
            });

        }
    };
}
