/*
 * Configures the guarantor search screen: window sizes, search criteria and result columns that
 * mirror the document's fields, a default sort, and row colours chosen by status. The single
 * static instance finder is what D_RCTGguarantor passes to define_Finder. Unselected rows take
 * their background from GetColour, a fixed eight-colour palette. Selected rows of either status
 * share one colour pair.
 */
package un.accounts.RCTG.guarantor;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * 
 * TPIN Finder definition 
 * 
 *
 */
public class F_RCTGguarantor extends FinderInfo implements C_RCTGguarantor {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Shared instance created when the class loads and referenced by
	 * D_RCTGguarantor.define_FinderModel.
	 */
	public static final F_RCTGguarantor finder = new F_RCTGguarantor();

	protected void define_FinderModel() {

        setDefaultSize(900, 500); 
        setDefaultCriteriaSize( 600, 500);

        /* the search fields */
        addFinder_SearchFld(de(TPIN), lng("TPIN"), "so.kernel.core.types.String");
        addFinder_SearchFld(de(NAME), lng("Guarantor Name"), "so.kernel.core.types.String");
        addFinder_SearchFld(de(TYPE), lng("Type"), "so.kernel.core.types.String");
        
        addFinder_SearchFld(ds(POS).de(ADR), lng("Postal Address"), "so.kernel.core.types.String");
        addFinder_SearchFld(ds(PHY).de(ADR), lng("Physical Address"), "so.kernel.core.types.String");
        addFinder_SearchFld(de(TEL), lng("Telephone"), "so.kernel.core.types.String");
        
        addFinder_SearchFld(de(FAX), lng("FAX"), "so.kernel.core.types.String");
        addFinder_SearchFld(de(EMAIL), lng("Email"), "so.kernel.core.types.String");
        
        
        addFinder_SearchFld(ds(RECORDED).de(BY), lng("recordedby"), "so.kernel.core.types.String"); 

        
        
      
        
        /* the Result fields */
        addFinder_ViewFld(de(TPIN), lng("TPIN"));
        addFinder_ViewFld(de(NAME), lng("Guarantor Name"));
        addFinder_ViewFld(de(TYPE), lng("Type"));
        
       
        addFinder_ViewFld(ds(POS).de(ADR), lng("Postal Address"));
        addFinder_ViewFld(ds(PHY).de(ADR), lng("Physical Address"));
        addFinder_ViewFld(de(TEL), lng("Telephone"));
        
        addFinder_ViewFld(de(FAX), lng("FAX"));
        addFinder_ViewFld(de(EMAIL), lng("Email"));
        
        addFinder_ViewFld(ds(RECORDED).de(BY), lng("recordedby"));
        
        
        /* default sort */
        setDefaultSort(getList(de(TPIN), de(NAME)), 2);

        /* colouring */
        Color paleGray = new Color(238, 238, 238);
        Color petrolBlue = new Color(168, 189, 222);
        // GetColour(0) returns pale grey (238,238,238) for Active rows; GetColour(2) returns
        // petrol blue (168,189,222) for Deactivated rows.
        finderResultSetColor (ST_ACTIVE, GetColour(0), Color.black);                 // status Active
        finderResultSetColor (ST_DEACTIVATED, GetColour(2), Color.black);                 // status Deactivated
        // Both statuses get the same pair when selected, so a selected row shows no status colour.
        finderResultSelectedSetColor (ST_ACTIVE, petrolBlue, paleGray);
        finderResultSelectedSetColor (ST_DEACTIVATED, petrolBlue, paleGray);
       
      
        setResultBackground(Color.white);
        setResultGridColor(Color.white);
        setShowGrid(false);
        setShowHorizontalLines(false);
        setShowVerticalLines(true);
        setRowMargin(1);
    }

    /**
     * Any index of 8 or more becomes 5, then indexes an eight-entry array: 9 gives yellow, 2 gives
     * petrol blue. The colours are rebuilt on every call.
     */
    private Color GetColour(int x)
    { // provides a colour according to seed number within a range of predefined colours
         if (x >= 8) x = 5;
         
         Color paleGray = new Color(238, 238, 238);
         Color petrolBlue = new Color(168, 189, 222);
	 	 Color greyBlue = new Color(188, 202, 230);
      
         
         Color col[] = {paleGray, Color.CYAN, petrolBlue, Color.LIGHT_GRAY,  Color.magenta, Color.yellow, greyBlue, Color.GREEN};
         
         return col[x];
    }

    public boolean isMaximizable () { return true; }

   /*
    * helper to retrieve labels from locale properties
    */
   public static String lng(String property){
       // Labels are resolved from the "un.asyacc" message set.
       return IntlObj.createMessage("un.asyacc", property);
   }
}
