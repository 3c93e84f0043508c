/*
 * Models a selection holding an item project, a subproject and a unit project, the three parts
 * each carrying id, name, creator and manager names and their own isSelect flag. Every class here
 * carries the same four static parsers: one maps a JSON string straight to an instance with Gson,
 * one first looks up a key with org.json and parses that value, and two do the same for lists. The
 * keyed single-object parsers return null on a JSONException while the keyed list parsers return
 * an empty ArrayList, so callers must handle both outcomes.
 */
package com.nordatec.shoot.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestBean {

    /**
     * Gson matches JSON keys to field names, so this is read from an isSelect key whatever the
     * accessor is called; it stays false when the key is absent.
     */
    private boolean isSelect;
    private ItemProjectBean itemProject;
    /**
     * Stays 0 when missing from the JSON or never set.
     */
    private int position;
    private SubprojectBean subproject;
    private UnitProjectBean unitProject;

    /**
     * Builds a fresh Gson per call; a malformed string throws Gson's unchecked
     * JsonSyntaxException.
     */
    public static TestBean objectFromData(String str) {

        return new Gson().fromJson(str, TestBean.class);
    }

    /**
     * JSONObject.getString coerces the keyed value to text, so a nested object is re-serialised
     * and then parsed again by Gson. A missing key or malformed outer string raises JSONException,
     * which is printed and turned into a null return; errors from Gson itself are not caught here.
     */
    public static TestBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), TestBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<TestBean> arrayTestBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<TestBean> at runtime;
        // a raw List class would leave elements as generic maps because of erasure.
        Type listType = new TypeToken<ArrayList<TestBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Same keyed lookup as the single-object version, but a JSONException yields a new empty list
     * instead of null. Example: a string with no matching key gives a list of size 0.
     */
    public static List<TestBean> arrayTestBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<TestBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Raw ArrayList, accepted through an unchecked conversion to List<TestBean>.
        return new ArrayList();
    }


    /**
     * Accessor names follow the isIsSelect pattern but play no part in JSON mapping.
     */
    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public ItemProjectBean getItemProject() {
        return itemProject;
    }

    public void setItemProject(ItemProjectBean itemProject) {
        this.itemProject = itemProject;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SubprojectBean getSubproject() {
        return subproject;
    }

    public void setSubproject(SubprojectBean subproject) {
        this.subproject = subproject;
    }

    public UnitProjectBean getUnitProject() {
        return unitProject;
    }

    public void setUnitProject(UnitProjectBean unitProject) {
        this.unitProject = unitProject;
    }


    /**
     * Same four parsers as the outer class, bound to this type; the keyed single parser returns
     * null on failure, the keyed list parser an empty list.
     */
    public static class ItemProjectBean {
        private String creatorName;
        private String supervisorManager;
        private String id;
        private String constructionManager;
        private String name;
        /**
         * Separate from the outer isSelect; each level keeps its own flag and nothing here keeps
         * them in step.
         */
        private boolean isSelect;

        public static ItemProjectBean objectFromData(String str) {

            return new Gson().fromJson(str, ItemProjectBean.class);
        }

        /**
         * If the keyed value is not a JSON object, getString still succeeds and the failure comes
         * from Gson, outside the catch.
         */
        public static ItemProjectBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ItemProjectBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ItemProjectBean> arrayItemProjectBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ItemProjectBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ItemProjectBean> arrayItemProjectBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // Each call builds its own TypeToken so elements come back as ItemProjectBean.
                Type listType = new TypeToken<ArrayList<ItemProjectBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Empty list on a missing key or malformed outer JSON.
            return new ArrayList();
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getSupervisorManager() {
            return supervisorManager;
        }

        public void setSupervisorManager(String supervisorManager) {
            this.supervisorManager = supervisorManager;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConstructionManager() {
            return constructionManager;
        }

        public void setConstructionManager(String constructionManager) {
            this.constructionManager = constructionManager;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    /**
     * Same fields as ItemProjectBean in a different order; order has no effect on Gson mapping.
     */
    public static class SubprojectBean {
        private String creatorName;
        private String id;
        private String name;
        private String constructionManager;
        private String supervisorManager;
        private boolean isSelect;

        public static SubprojectBean objectFromData(String str) {

            return new Gson().fromJson(str, SubprojectBean.class);
        }

        public static SubprojectBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SubprojectBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Unkeyed list parse; a null input gives null rather than an empty list.
         */
        public static List<SubprojectBean> arraySubprojectBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SubprojectBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<SubprojectBean> arraySubprojectBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SubprojectBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Empty-list fallback matches the other keyed list parsers.
            return new ArrayList();
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConstructionManager() {
            return constructionManager;
        }

        public void setConstructionManager(String constructionManager) {
            this.constructionManager = constructionManager;
        }

        public String getSupervisorManager() {
            return supervisorManager;
        }

        public void setSupervisorManager(String supervisorManager) {
            this.supervisorManager = supervisorManager;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    /**
     * Third project level with the same fields and parsers; only the type handed to Gson differs.
     */
    public static class UnitProjectBean {
        private String constructionManager;
        private String creatorName;
        private String supervisorManager;
        private String id;
        private String name;
        private boolean isSelect;

        public static UnitProjectBean objectFromData(String str) {

            return new Gson().fromJson(str, UnitProjectBean.class);
        }

        /**
         * On failure the exception is printed to standard error and null is returned.
         */
        public static UnitProjectBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), UnitProjectBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<UnitProjectBean> arrayUnitProjectBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<UnitProjectBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list, not null, when the key is missing; the unkeyed variant above has
         * no such fallback.
         */
        public static List<UnitProjectBean> arrayUnitProjectBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<UnitProjectBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

        public String getConstructionManager() {
            return constructionManager;
        }

        public void setConstructionManager(String constructionManager) {
            this.constructionManager = constructionManager;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getSupervisorManager() {
            return supervisorManager;
        }

        public void setSupervisorManager(String supervisorManager) {
            this.supervisorManager = supervisorManager;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads the field Gson fills from an isSelect key.
         */
        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
