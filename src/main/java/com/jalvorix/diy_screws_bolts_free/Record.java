/*
 * Plain holder for one screw or bolt entry: id, name, other names, list and detail drawable names,
 * details text and sources. Setters store values and getters return them unchanged, without
 * checks, so any field may be null. The list adapter and detail fragment each test for null before
 * showing a field.
 */
package com.jalvorix.diy_screws_bolts_free;

public class Record{
    private long m_Id;
    private String m_Name;
    private String m_Other_Names;
    private String m_Image_List;
    private String m_Image_Details;
    private String m_Details;
    private String m_Sources;

    //
    // Get and Set Methods
    //
    public long getId(){
        return m_Id;
    }
    public void setId(long id){
        m_Id = id;
    }

    public String getName(){
        return m_Name;
    }
    public void setName(String name){
        m_Name = name;
    }

    public String getOtherNames(){
        return m_Other_Names;
    }
    public void setOtherNames(String otherNames){
        m_Other_Names = otherNames;
    }

    public String getImageList(){
        return m_Image_List;
    }
    public void setImageList(String imageList){
        m_Image_List = imageList;
    }

    public String getImageDetails(){
        return m_Image_Details;
    }
    public void setImageDetails(String imageDetails){
        m_Image_Details = imageDetails;
    }

    public String getDetails(){
        return m_Details;
    }
    public void setDetails(String details){
        m_Details = details;
    }

    public String getSources(){
        return m_Sources;
    }
    public void setSources(String sources){
        m_Sources = sources;
    }
    //
    // To Screen
    //
    @Override
    public String toString(){
        // The list text is just the name, and it is null if no name was set.
        return m_Name;
    }
}
